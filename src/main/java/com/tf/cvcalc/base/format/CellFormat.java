package com.tf.cvcalc.base.format;

public class CellFormat {
    public boolean isLocked() {
        // pending
        return false;
    }

    public int getCategory() {
        // pending
        return 0;
    }

    public static boolean isDateOrTimeCategory(int category) {
        // pending
        return false;
    }

    public static boolean isNumberCategory(int category) {
        // pending
        return false;
    }

    public static boolean hasThousandSeparator(int category) {
        // pending
        return false;
    }

    public static String formatNumber(double value, boolean thousandSeparator) {
        // pending
        return null;
    }

    public static boolean isDateCategory(int category) {
        // pending
        return false;
    }

    public static boolean isTimeCategory(int category) {
        // pending
        return false;
    }

    public static boolean isDateTimeCategory(int category) {
        // pending
        return false;
    }

    public static String formatDate(double serial, int dateMode) {
        // pending
        return null;
    }

    public static String formatTime(double serial, int dateMode) {
        // pending
        return null;
    }

    public static String formatDateTime(double serial, int dateMode) {
        // pending
        return null;
    }

    public int getIndent() {
        // pending
        return 0;
    }

    public boolean isWrapText() {
        // pending
        return false;
    }

    public int getAlignment() {
        // pending
        return 0;
    }
}
