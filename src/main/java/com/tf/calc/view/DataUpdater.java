package com.tf.calc.view;

public class DataUpdater {
    public void update(Object data) {
        // pending
    }
}
