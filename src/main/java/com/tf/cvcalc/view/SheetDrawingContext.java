package com.tf.cvcalc.view;

public class SheetDrawingContext extends com.tf.drawing.DrawingContext {
    public void setSheet(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }
}
