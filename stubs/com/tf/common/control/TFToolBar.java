package com.tf.common.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFToolBar extends javax.swing.JToolBar {
    public TFToolBar() {
    }

    public TFToolBar(String name) {
        super(name);
    }
}
