package com.tf.calc.view.util;

public class ChartViewUtil {
    /** Repaints the chart's views from its cells. */
    public static void refresh(com.tf.calc.doc.CalcChart chart) {
        chart.refresh();
    }
}
