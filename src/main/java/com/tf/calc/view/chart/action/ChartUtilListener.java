/*
 * Receives chart utility events from the chart view it registered with.
 */
package com.tf.calc.view.chart.action;

public interface ChartUtilListener {
    void onChartUtilEvent(com.tf.cvcalc.doc.chart.util.ChartUtilEvent event);
}
