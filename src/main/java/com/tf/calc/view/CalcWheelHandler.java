package com.tf.calc.view;

public class CalcWheelHandler extends com.tf.cvcalc.view.WheelHandler {
    public CalcWheelHandler(CalcSheetView view) {
        // pending
    }
}
