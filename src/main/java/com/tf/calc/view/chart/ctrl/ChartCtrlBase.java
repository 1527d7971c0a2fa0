package com.tf.calc.view.chart.ctrl;

public abstract class ChartCtrlBase {
    public ChartCtrlBase() {
        // pending
    }

    public void applyToSeries(com.tf.calc.view.chart.ctrl.ChartItemContainer item, Object parameter) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }

    public void apply(com.tf.calc.view.chart.ctrl.ChartItem item, Object value) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }

    public void apply(com.tf.calc.view.chart.ctrl.ChartControl control, Object value) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }

    public void update(com.tf.calc.view.chart.ctrl.ChartComponent source, Object arg) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }

    public void applyValue(com.tf.calc.view.chart.ctrl.ChartCtrl ctrl, Object value) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }
}
