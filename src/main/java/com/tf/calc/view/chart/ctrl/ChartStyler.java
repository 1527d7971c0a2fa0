package com.tf.calc.view.chart.ctrl;

public class ChartStyler {
    public static void applyStyle(com.tf.cvcalc.doc.chart.ChartModel model, byte styleType, int styleIndex, boolean b1, boolean b2) {
        // pending
    }
}
