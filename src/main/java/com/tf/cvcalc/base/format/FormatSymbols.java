package com.tf.cvcalc.base.format;

/** Separators of formula text. */
public class FormatSymbols {
    public FormatSymbols() {
    }

    /** The engine's argument separator. */
    public char getListSeparator() {
        return ',';
    }
}
