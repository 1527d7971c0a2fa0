/*
 * A data preview controller that also accepts chart selection handlers as listeners.
 */
package com.tf.calc.view.chart.ctrl;

public interface DataChartController extends com.tf.calc.view.chart.ctrl.DataPreviewController {
    void addSelectionListener(com.tf.calc.view.ChartSelectionHandler listener);
}
