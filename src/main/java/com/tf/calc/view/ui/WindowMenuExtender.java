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
 * Fills the Window menu with the list of open editor windows each time it opens; the window
 * of the menu is checked, and choosing an entry brings that window to the front.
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
        Frame[] frames = Frame.getFrames();
        int number = 0;
        for (int i = 0; i < frames.length; i++) {
            if (!frames[i].isVisible())
                continue;
            number++;
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(new WindowCommand(number, frames[i]));
            item.setSelected(frames[i] == own);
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
            if (frame.getState() == Frame.ICONIFIED)
                frame.setState(Frame.NORMAL);
            frame.toFront();
        }
    }
}
