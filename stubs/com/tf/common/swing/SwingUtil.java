package com.tf.common.swing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class SwingUtil {
    public static boolean isRightClick(java.awt.event.MouseEvent e) {
        return javax.swing.SwingUtilities.isRightMouseButton(e);
    }
}
