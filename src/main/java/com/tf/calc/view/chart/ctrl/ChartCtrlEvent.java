package com.tf.calc.view.chart.ctrl;

public class ChartCtrlEvent {
    public ChartCtrlEvent(Object source, String name, Object oldValue, Object newValue, byte type) {
        // pending
    }
}
