package com.tf.calc.view;

public class UpdateManager {
    public void update(com.tf.calc.view.CalcUpdateEvent event) {
        // pending
    }

    public void flush() {
        // pending
    }
}
