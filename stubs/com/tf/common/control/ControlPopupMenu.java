package com.tf.common.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A popup menu of the program's commands.
 */
public class ControlPopupMenu extends javax.swing.JPopupMenu {
    private boolean prototypeDisplay = true;

    /** Whether items show as prototypes (placeholders) before their commands are set up. */
    public void setPrototypeDisplay(boolean b) {
        prototypeDisplay = b;
    }

    public boolean isPrototypeDisplay() {
        return prototypeDisplay;
    }

    public void removeAll() {
        super.removeAll();
    }

    public java.awt.Component add(java.awt.Component c) {
        return super.add(c);
    }

    public javax.swing.JMenuItem add(javax.swing.JMenuItem item) {
        return super.add(item);
    }

    public ControlPopupMenu() {
    }
}
