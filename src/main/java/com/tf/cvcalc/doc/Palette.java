package com.tf.cvcalc.doc;

public class Palette {
    public int getColor(byte index) {
        // pending
        return 0;
    }
}
