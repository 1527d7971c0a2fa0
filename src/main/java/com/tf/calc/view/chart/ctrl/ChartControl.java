/*
 * The item container type taken by the controller chain's second apply step.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartControl extends com.tf.calc.view.chart.ctrl.ChartItemContainer {
}
