package com.tf.cvcalc.view;

public class EventBus {
    public void post(Object event) {
        // pending
    }
}
