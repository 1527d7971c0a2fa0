package com.tf.cvcalc.base.format;

public final class DateValidator {
    /** A serial from day 0 to 9999-12-31 (2958465 in the 1900 system; dateMode 1 counts from 1904). */
    public static boolean isValidDate(int dateMode, double serial) {
        return serial >= 0 && serial + (dateMode == com.tf.cvcalc.doc.BookSettings.DATE_1904 ? 1462 : 0) < 2958466;
    }
}
