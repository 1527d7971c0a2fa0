/*
 * The item container type given to applyValue, the last step of the controller chain.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartCtrl extends com.tf.calc.view.chart.ctrl.ChartItemContainer {
}
