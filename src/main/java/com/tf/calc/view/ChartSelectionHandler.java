package com.tf.calc.view;

/** Hears of the changes made to a chart and repaints it. */
public class ChartSelectionHandler implements com.tf.calc.view.chart.ctrl.ChartItem {
    private final com.tf.calc.view.chart.ChartView chartView;

    public ChartSelectionHandler(com.tf.calc.view.chart.ChartView chartView) {
        this.chartView = chartView;
    }

    public void handleEvent(com.tf.calc.view.chart.ctrl.ChartCtrlEvent event) {
        chartView.repaint();
    }
}
