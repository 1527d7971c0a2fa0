package com.tf.cvcalc.view;

public final class MouseUtils {
    /** A drag with the copy key (Ctrl, Option on the Mac) copies instead of moving. */
    public static boolean isCopyDrag(java.awt.event.MouseEvent e) {
        return com.tf.common.util.PlatformUtil.isMac() ? e.isAltDown() : e.isControlDown();
    }

    public static boolean isShortcutDown(java.awt.event.InputEvent e) {
        return com.tf.common.util.PlatformUtil.isMac() ? e.isMetaDown() : e.isControlDown();
    }
}
