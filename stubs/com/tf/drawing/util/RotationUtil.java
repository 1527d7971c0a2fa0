package com.tf.drawing.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class RotationUtil {
    public static boolean isSideways(double degrees) {
        // pending
        return false;
    }

    public static void swap(java.awt.Rectangle r) {
        // pending
    }
}
