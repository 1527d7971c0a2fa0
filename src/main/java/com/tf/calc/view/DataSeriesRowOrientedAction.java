package com.tf.calc.view;

public class DataSeriesRowOrientedAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public DataSeriesRowOrientedAction() {
        // pending
    }
}
