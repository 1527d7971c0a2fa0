package com.tf.common.control.laf;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFTheme {
    public static java.awt.Color getPanelBackground() {
        // pending
        return null;
    }
}
