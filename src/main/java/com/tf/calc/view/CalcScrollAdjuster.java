package com.tf.calc.view;

public class CalcScrollAdjuster extends com.tf.cvcalc.view.ScrollAdjuster {
    public CalcScrollAdjuster(CalcSheetView view, javax.swing.JScrollBar horizontal, javax.swing.JScrollBar vertical) {
        // pending
    }
}
