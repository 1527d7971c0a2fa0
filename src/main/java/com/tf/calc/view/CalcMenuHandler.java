package com.tf.calc.view;

public class CalcMenuHandler {
    public CalcMenuHandler(CalcSheetView view) {
        // pending
    }
}
