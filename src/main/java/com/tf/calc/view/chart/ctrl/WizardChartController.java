/*
 * A chart controller subtype that adds no methods of its own.
 */
package com.tf.calc.view.chart.ctrl;

public interface WizardChartController extends com.tf.calc.view.chart.ctrl.ChartController {
}
