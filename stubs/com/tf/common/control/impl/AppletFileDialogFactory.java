package com.tf.common.control.impl;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class AppletFileDialogFactory {
    public static java.awt.Window changeBusyCursor(java.awt.Component host) {
        // pending
        return null;
    }

    public static void restoreBusyCursor(java.awt.Window browserWindow) {
        // pending
    }
}
