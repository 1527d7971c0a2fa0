package com.tf.cvcalc.view;

/** Measures the shapes of one sheet. */
public class SheetDrawingContext extends com.tf.drawing.DrawingContext {
    public void setSheet(com.tf.cvcalc.doc.Sheet sheet) {
        this.sheet = sheet;
    }
}
