package com.tf.calc.view;

public class DataSeriesAddAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public DataSeriesAddAction() {
        // pending
    }
}
