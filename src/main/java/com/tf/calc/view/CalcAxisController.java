package com.tf.calc.view;

public class CalcAxisController implements com.tf.calc.view.chart.ctrl.AxisController {
    public CalcAxisController(ChartComponent comp) {
        // pending
    }
}
