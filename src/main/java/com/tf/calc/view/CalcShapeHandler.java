package com.tf.calc.view;

public class CalcShapeHandler extends com.tf.cvcalc.view.SheetShapeHandler {
    public CalcShapeHandler(com.tf.cvcalc.view.ShapeView view, com.tf.cvcalc.view.SheetView sheetPane) {
        // pending
    }

    public void cleanUp() {
        // pending
    }
}
