package com.tf.cvcalc.view;

public final class MouseUtils {
    public static boolean isCopyDrag(java.awt.event.MouseEvent e) {
        // pending
        return false;
    }

    public static boolean isShortcutDown(java.awt.event.InputEvent e) {
        // pending
        return false;
    }
}
