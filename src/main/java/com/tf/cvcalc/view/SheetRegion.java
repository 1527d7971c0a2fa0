package com.tf.cvcalc.view;

public class SheetRegion {
    public java.awt.geom.Area getFillHandleArea() {
        // pending
        return null;
    }

    public java.awt.geom.Area getBorderArea() {
        // pending
        return null;
    }
}
