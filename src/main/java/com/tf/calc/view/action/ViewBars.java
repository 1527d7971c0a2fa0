package com.tf.calc.view.action;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

/** Finds the bars of the active window for the View menu's show/hide commands. */
final class ViewBars {
    private ViewBars() {
    }

    static com.tf.calc.view.CalcFrame frame() {
        Object w = com.tf.cvcalc.view.WindowManager.getActiveWindow();
        return w instanceof com.tf.calc.view.CalcFrame ? (com.tf.calc.view.CalcFrame) w : null;
    }

    static boolean isSelected(javax.swing.Action a) {
        return Boolean.TRUE.equals(a.getValue(javax.swing.Action.SELECTED_KEY));
    }

    /** The tool bar and formula bar panel (NORTH) or the status bar (SOUTH) of the window. */
    static Component region(com.tf.calc.view.CalcFrame f, String where) {
        Container content = f.getContentPane();
        return ((BorderLayout) content.getLayout()).getLayoutComponent(content, where);
    }

    /** The tool bar called name in the window, or null. */
    static javax.swing.JToolBar toolBar(com.tf.calc.view.CalcFrame f, String name) {
        Container bars = (Container) region(f, BorderLayout.NORTH);
        for (int i = 0; bars != null && i < bars.getComponentCount(); i++)
            if (name.equals(bars.getComponent(i).getName()))
                return (javax.swing.JToolBar) bars.getComponent(i);
        return null;
    }

    /** Shows or hides a part of the active window. */
    static void show(Component c, boolean on) {
        if (c == null)
            return;
        c.setVisible(on);
        c.getParent().validate();
        c.getParent().repaint();
    }

    /** Shows or hides the active window's tool bar called name. */
    static void showToolBar(String name, javax.swing.Action action) {
        com.tf.calc.view.CalcFrame f = frame();
        if (f != null)
            show(toolBar(f, name), isSelected(action));
    }
}
