package com.tf.cvcalc.base.util;

public class UnitConverter {
    /** Shapes are kept in pixels at 100% from A1, what a drawing context measures by default. */
    public static int toLogical(int pixels) {
        return pixels;
    }

    /** Screen pixels per point (1/72 inch). */
    public static double getPixelsPerPoint(boolean flag) {
        return java.awt.Toolkit.getDefaultToolkit().getScreenResolution() / 72.0;
    }
}
