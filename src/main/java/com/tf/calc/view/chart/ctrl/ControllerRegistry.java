package com.tf.calc.view.chart.ctrl;

public class ControllerRegistry {
    public static void register(String key, com.tf.calc.view.chart.ctrl.ChartCtrlBase controller) {
        // pending
    }
}
