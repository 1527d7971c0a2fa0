package com.tf.calc.view;

public class DataSeriesRemoveAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public DataSeriesRemoveAction() {
        // pending
    }
}
