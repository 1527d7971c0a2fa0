package com.tf.calc.view;

public class CalcDrawingContext extends com.tf.cvcalc.view.SheetDrawingContext {
    public CalcDrawingContext() {
        // pending
    }
}
