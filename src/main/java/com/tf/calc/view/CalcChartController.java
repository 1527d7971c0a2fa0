package com.tf.calc.view;

public class CalcChartController implements com.tf.calc.view.chart.ctrl.ChartController {
    public CalcChartController(ChartComponent comp) {
        // pending
    }
}
