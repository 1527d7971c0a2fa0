package com.tf.calc.view;

public class CalcAxisController extends DataSeriesCollection implements com.tf.calc.view.chart.ctrl.AxisController {
    public CalcAxisController(ChartComponent comp) {
        super(comp);
    }
}
