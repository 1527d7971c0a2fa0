package com.tf.common.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFCheckBoxMenuItem extends javax.swing.JCheckBoxMenuItem {
    public void setName(String name) {
        // pending
    }
}
