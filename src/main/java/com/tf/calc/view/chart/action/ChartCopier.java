package com.tf.calc.view.chart.action;

public class ChartCopier {
    /** A preview view of a copy of the chart's model. */
    public static com.tf.calc.view.chart.ChartView copy(com.tf.calc.view.chart.ChartView chart) {
        return chart.createPreview();
    }
}
