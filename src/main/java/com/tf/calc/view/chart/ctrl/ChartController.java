/*
 * Extends the base chart controller type without adding any methods.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartController extends com.tf.cvcalc.view.chart.ctrl.ChartController {
}
