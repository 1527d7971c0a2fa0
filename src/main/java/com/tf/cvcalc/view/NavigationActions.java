package com.tf.cvcalc.view;

public class NavigationActions {
    /** Scrolls the active pane a page up; the input maps bind its name. */
    public static final javax.swing.Action PAGE_UP = new PageAction("pageUp");

    public static final javax.swing.Action PAGE_DOWN = new PageAction("pageDown");

    static class PageAction extends javax.swing.AbstractAction {
        PageAction(String name) {
            super(name);
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            // pending
        }
    }
}
