package com.tf.calc.view.chart.ctrl;

/** A chart controller's target; it passes the events it gets on to its items. */
public interface ChartItemContainer extends com.tf.calc.view.chart.ctrl.ChartItem {
    void addItem(com.tf.calc.view.chart.ctrl.ChartItem item);

    void removeItem(com.tf.calc.view.chart.ctrl.ChartItem item);

    com.tf.calc.view.chart.ctrl.ChartItem getItem(int index);

    com.tf.calc.view.chart.ChartView getChartView();
}
