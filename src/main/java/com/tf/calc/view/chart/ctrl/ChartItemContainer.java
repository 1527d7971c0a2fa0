package com.tf.calc.view.chart.ctrl;

public interface ChartItemContainer {
    void addItem(com.tf.calc.view.chart.ctrl.ChartItem item);

    void removeItem(com.tf.calc.view.chart.ctrl.ChartItem item);

    com.tf.calc.view.chart.ctrl.ChartItem getItem(int index);

    com.tf.calc.view.chart.ChartView getChartView();
}
