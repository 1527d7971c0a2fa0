package com.tf.calc.view;

public class RecalcIndicator {
    public void setMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // pending
    }

    public void update() {
        // pending
    }
}
