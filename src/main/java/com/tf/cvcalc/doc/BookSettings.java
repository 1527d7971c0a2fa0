package com.tf.cvcalc.doc;

public class BookSettings {
    public int getDateMode() {
        // pending
        return 0;
    }

    public void setDefaultFontName(String fontName) {
        // pending
    }
}
