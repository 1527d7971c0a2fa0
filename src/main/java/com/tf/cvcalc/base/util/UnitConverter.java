package com.tf.cvcalc.base.util;

public class UnitConverter {
    public static int toLogical(int pixels) {
        // pending
        return 0;
    }

    public static double getPixelsPerPoint(boolean flag) {
        // pending
        return 0;
    }
}
