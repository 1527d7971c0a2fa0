package com.tf.common.swing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class MouseUtil {
    /** The popup trigger or the right button (a one-button mouse uses Ctrl+click instead). */
    public static boolean isMacPopupClick(java.awt.event.MouseEvent e) {
        return e.isPopupTrigger() || javax.swing.SwingUtilities.isRightMouseButton(e);
    }
}
