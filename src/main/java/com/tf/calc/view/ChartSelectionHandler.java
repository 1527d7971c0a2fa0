package com.tf.calc.view;

public class ChartSelectionHandler {
    public ChartSelectionHandler(com.tf.calc.view.chart.ChartView chartView) {
        // pending
    }
}
