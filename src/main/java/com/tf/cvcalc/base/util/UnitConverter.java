package com.tf.cvcalc.base.util;

public class UnitConverter {
    public static int toLogical(int pixels) {
        // pending
        return 0;
    }

    /** Screen pixels per point (1/72 inch). */
    public static double getPixelsPerPoint(boolean flag) {
        return java.awt.Toolkit.getDefaultToolkit().getScreenResolution() / 72.0;
    }
}
