/*
 * A part of a chart that is told of controller change events.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartItem {
    void handleEvent(com.tf.calc.view.chart.ctrl.ChartCtrlEvent event);
}
