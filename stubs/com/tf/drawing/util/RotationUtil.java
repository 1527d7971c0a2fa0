package com.tf.drawing.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class RotationUtil {
    /** Turned a quarter: within 45 degrees of 90 or 270. */
    public static boolean isSideways(double degrees) {
        double d = ((degrees % 180) + 180) % 180;
        return d >= 45 && d < 135;
    }

    /** Swaps width and height about the centre. */
    public static void swap(java.awt.Rectangle r) {
        int cx = r.x + r.width / 2, cy = r.y + r.height / 2;
        r.setBounds(cx - r.height / 2, cy - r.width / 2, r.height, r.width);
    }
}
