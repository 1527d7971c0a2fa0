package com.tf.cvcalc.base.format;

public class FormatSymbols {
    public FormatSymbols() {
        // pending
    }

    public char getListSeparator() {
        // pending
        return (char) 0;
    }
}
