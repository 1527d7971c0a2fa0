package com.tf.common.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ControlPopupMenu extends javax.swing.JPopupMenu {
    public void setPrototypeDisplay(boolean b) {
        // pending
    }

    public void removeAll() {
        // pending
    }

    public java.awt.Component add(java.awt.Component c) {
        // pending
        return null;
    }

    public javax.swing.JMenuItem add(javax.swing.JMenuItem item) {
        // pending
        return null;
    }

    public ControlPopupMenu() {
        // pending
    }
}
