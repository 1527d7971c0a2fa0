/*
 * A chart controller subtype with no methods of its own; DataChartController extends it.
 */
package com.tf.calc.view.chart.ctrl;

public interface DataPreviewController extends com.tf.calc.view.chart.ctrl.ChartController {
}
