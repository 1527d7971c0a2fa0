package com.tf.calc.view;

/** The drawing context of a calc sheet: measured from A1 at 100% until a view sets its origin. */
public class CalcDrawingContext extends com.tf.cvcalc.view.SheetDrawingContext {
    public CalcDrawingContext() {
    }
}
