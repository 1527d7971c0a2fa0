package com.tf.calc.view;

public class CalcChartController extends DataSeriesCollection implements com.tf.calc.view.chart.ctrl.ChartController,
        com.tf.calc.view.chart.ctrl.WizardChartController, com.tf.calc.view.chart.ctrl.DataChartController {
    public CalcChartController(ChartComponent comp) {
        super(comp);
    }

    public void addSelectionListener(ChartSelectionHandler listener) {
        // pending
    }
}
