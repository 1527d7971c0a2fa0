package com.tf.common.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ActionButton extends javax.swing.JButton {
    public javax.swing.Action getAction() {
        // pending
        return null;
    }

    public void setAction(javax.swing.Action a) {
        // pending
    }
}
