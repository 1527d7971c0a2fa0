package com.tf.calc.view.chart.action;

public class ChartCopier {
    public static com.tf.calc.view.chart.ChartView copy(com.tf.calc.view.chart.ChartView chart) {
        // pending
        return null;
    }
}
