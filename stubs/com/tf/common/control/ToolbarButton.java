package com.tf.common.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ToolbarButton extends javax.swing.JButton {
    public ToolbarButton(javax.swing.Action action) {
        super(action);
        setFocusable(false);
    }
}
