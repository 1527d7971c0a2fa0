package com.tf.calc.doc;

public class CalcChart implements com.tf.cvcalc.doc.chart.ChartSource {
    public void removeView(com.tf.calc.view.ChartComponent view) {
        // pending
    }
}
