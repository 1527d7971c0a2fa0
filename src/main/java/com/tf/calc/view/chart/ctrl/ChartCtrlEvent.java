package com.tf.calc.view.chart.ctrl;

/** A change made through a chart controller, told to the controller's items. */
public class ChartCtrlEvent {
    private final String name;

    private final Object newValue;

    public ChartCtrlEvent(Object source, String name, Object oldValue, Object newValue, byte type) {
        this.name = name;
        this.newValue = newValue;
    }

    public String getName() {
        return name;
    }

    public Object getNewValue() {
        return newValue;
    }
}
