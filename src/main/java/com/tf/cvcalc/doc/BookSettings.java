package com.tf.cvcalc.doc;

public class BookSettings {
    /** Date systems: serial 1 is 1900-01-01, or 1904-01-02. */
    public static final int DATE_1900 = 0;
    public static final int DATE_1904 = 1;

    private int dateMode = DATE_1900;
    private String defaultFontName;

    public int getDateMode() {
        return dateMode;
    }

    public void setDefaultFontName(String fontName) {
        defaultFontName = fontName;
    }

    public String getDefaultFontName() {
        return defaultFontName;
    }
}
