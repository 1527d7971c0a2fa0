package com.tf.cvcalc.view;

public class CellLocation {
    public boolean isCellArea() {
        // pending
        return false;
    }
}
