package com.tf.calc.view;

/** The chart's controller, for its series. */
public class CalcSeriesController extends CalcChartController implements com.tf.calc.view.chart.ctrl.SeriesController {
    public CalcSeriesController(ChartComponent comp) {
        super(comp);
    }
}
