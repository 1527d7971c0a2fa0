package com.tf.cvcalc.doc.filter;

public class ColorMapper {
    public static byte getColorIndex(int color) {
        // pending
        return (byte) 0;
    }

    public static int getFilterValue(int index) {
        // pending
        return 0;
    }
}
