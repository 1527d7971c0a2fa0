package com.tf.calc.doc;

public class CalcChartModel extends com.tf.cvcalc.doc.ChartModel {
    public CalcChartModel(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    public void attachView(com.tf.calc.view.ChartComponent view) {
        // pending
    }

    public void removeView(com.tf.calc.view.ChartComponent view) {
        // pending
    }
}
