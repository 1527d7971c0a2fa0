/*
 * The item container type that the controller chain's update step takes.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartComponent extends com.tf.calc.view.chart.ctrl.ChartItemContainer {
}
