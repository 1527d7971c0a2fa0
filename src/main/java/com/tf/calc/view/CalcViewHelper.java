package com.tf.calc.view;

public class CalcViewHelper extends com.tf.cvcalc.view.ViewHelper {
    public CalcViewHelper(CalcSheetView view) {
        // pending
    }
}
