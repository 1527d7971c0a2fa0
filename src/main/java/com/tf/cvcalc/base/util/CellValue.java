package com.tf.cvcalc.base.util;

public class CellValue {
    public double getNumber() {
        // pending
        return 0;
    }

    public boolean isEmpty() {
        // pending
        return false;
    }
}
