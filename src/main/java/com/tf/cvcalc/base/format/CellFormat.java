package com.tf.cvcalc.base.format;

public class CellFormat {
    /** Format categories. */
    public static final int GENERAL = 0;
    public static final int NUMBER = 1;
    public static final int DATE = 4;
    public static final int TIME = 5;
    public static final int DATETIME = 10;

    private String pattern = "General";
    private int category = GENERAL;

    public CellFormat() {
    }

    public CellFormat(String pattern, int category) {
        this.pattern = pattern;
        this.category = category;
    }

    public String getPattern() {
        return pattern;
    }

    /** Cells are locked unless a format says otherwise. */
    public boolean isLocked() {
        return true;
    }

    public int getCategory() {
        return category;
    }

    public static boolean isDateOrTimeCategory(int category) {
        return isDateCategory(category) || isTimeCategory(category) || isDateTimeCategory(category);
    }

    public static boolean isNumberCategory(int category) {
        return category == NUMBER;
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
        return category == DATE;
    }

    public static boolean isTimeCategory(int category) {
        return category == TIME;
    }

    public static boolean isDateTimeCategory(int category) {
        return category == DATETIME;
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
