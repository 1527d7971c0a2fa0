package com.tf.calc.view;

public class RecalcHandler {
    public void apply(com.tf.calc.view.RecalcDocument changes) {
        // pending
    }

    public void refresh() {
        // pending
    }
}
