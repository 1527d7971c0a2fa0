package com.tf.common.swing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class MouseUtil {
    public static boolean isMacPopupClick(java.awt.event.MouseEvent e) {
        // pending
        return false;
    }
}
