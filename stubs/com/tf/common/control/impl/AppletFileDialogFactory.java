package com.tf.common.control.impl;

import java.awt.Cursor;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * While an applet reads or writes a web file, the window that holds the applet (the browser's,
 * here the host frame) shows the busy cursor.
 */
public class AppletFileDialogFactory {
    /** Shows the busy cursor on the window of the host and answers that window, or null. */
    public static java.awt.Window changeBusyCursor(java.awt.Component host) {
        Window window = host instanceof Window ? (Window) host : SwingUtilities.getWindowAncestor(host);
        if (window != null)
            window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        return window;
    }

    public static void restoreBusyCursor(java.awt.Window browserWindow) {
        browserWindow.setCursor(Cursor.getDefaultCursor());
    }
}
