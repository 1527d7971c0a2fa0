package com.tf.calc.view;

public class DataSeriesXLabelsAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public DataSeriesXLabelsAction() {
        // pending
    }
}
