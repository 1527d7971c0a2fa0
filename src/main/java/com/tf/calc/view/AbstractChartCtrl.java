/*
 * Declares an abstract subtype of ChartCtrlBase that adds no members.
 */
package com.tf.calc.view;

public abstract class AbstractChartCtrl extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
}
