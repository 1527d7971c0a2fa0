package com.tf.common.control.laf;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFTheme {
    /** The look and feel's panel colour. */
    public static java.awt.Color getPanelBackground() {
        return javax.swing.UIManager.getColor("Panel.background");
    }
}
