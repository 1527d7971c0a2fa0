package com.tf.calc.view;

public class CalcRepaintHandler extends com.tf.cvcalc.view.RepaintHandler {
    public CalcRepaintHandler(CalcSheetView view) {
        // pending
    }
}
