package com.tf.cvcalc.view.chart;

public class ChartView extends com.tf.cvcalc.view.chart.BaseChartView {
    public void attach(com.tf.cvcalc.view.SheetViewBase container) {
        // pending
    }
}
