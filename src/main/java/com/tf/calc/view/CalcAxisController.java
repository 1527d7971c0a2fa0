package com.tf.calc.view;

/** The chart's controller, for its axes: the wizard edits the chart through it. */
public class CalcAxisController extends CalcChartController implements com.tf.calc.view.chart.ctrl.AxisController {
    public CalcAxisController(ChartComponent comp) {
        super(comp);
    }
}
