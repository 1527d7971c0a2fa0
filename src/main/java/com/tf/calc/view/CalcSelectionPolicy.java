package com.tf.calc.view;

public class CalcSelectionPolicy extends com.tf.cvcalc.view.SelectionPolicy {
    public CalcSelectionPolicy(CalcSheetView view) {
        // pending
    }
}
