package com.tf.calc.view;

public class CellEditArea {
    public CellEditArea(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    public java.awt.Rectangle getArea() {
        // pending
        return null;
    }
}
