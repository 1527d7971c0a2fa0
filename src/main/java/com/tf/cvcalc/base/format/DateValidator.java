package com.tf.cvcalc.base.format;

public final class DateValidator {
    public static boolean isValidDate(int dateMode, double serial) {
        // pending
        return false;
    }
}
