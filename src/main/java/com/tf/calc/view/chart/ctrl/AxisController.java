/*
 * Narrows ChartController to the type the chart context takes, adding no methods.
 */
package com.tf.calc.view.chart.ctrl;

public interface AxisController extends com.tf.calc.view.chart.ctrl.ChartController {
}
