package com.tf.calc.view.chart.ctrl;

public interface DataChartController {
    void addSelectionListener(com.tf.calc.view.ChartSelectionHandler listener);
}
