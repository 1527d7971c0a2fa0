package com.tf.calc.view.ui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import com.tf.cvcalc.view.ui.CalcMenu;

/**
 * Fills the Window menu with the list of open editor windows (the calc workspace) each time it
 * opens; the window of the menu is checked, and choosing an entry brings that window to the front.
 */
public class WindowMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public WindowMenuExtender() {
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
        final CalcMenu windowMenu = menu;
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                fillWindowList(windowMenu);
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        fillWindowList(menu);
    }

    /** Lists the visible frames in the menu, numbered from 1. */
    void fillWindowList(CalcMenu menu) {
        menu.removeAll();
        Frame own = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, menu);
        com.tf.cvcalc.view.WindowWorkspace ws = com.tf.calc.view.FileCommands.getWorkspace();
        for (int i = 0; i < ws.getWindowCount(); i++) {
            Frame frame = (Frame) ws.getWindow(i);
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(new WindowCommand(i + 1, frame));
            item.setSelected(frame == own);
            menu.add(item);
        }
    }

    /** Brings one window to the front. */
    static class WindowCommand extends AbstractAction {
        private Frame frame;

        WindowCommand(int number, Frame frame) {
            super(number + " " + (frame.getTitle() == null ? "" : frame.getTitle()));
            this.frame = frame;
        }

        public void actionPerformed(ActionEvent e) {
            com.tf.calc.view.CalcBook ws = (com.tf.calc.view.CalcBook) com.tf.calc.view.FileCommands.getWorkspace();
            ws.setActiveWindow((com.tf.cvcalc.view.BookWindow) frame);
            ws.activateFrame();
            frame.toFront();
        }
    }
}
