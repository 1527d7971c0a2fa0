package com.tf.calc.view;

public class CalcSeriesController implements com.tf.calc.view.chart.ctrl.SeriesController {
    public CalcSeriesController(ChartComponent comp) {
        // pending
    }
}
