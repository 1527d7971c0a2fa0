package com.tf.calc.view.edit;

public class BeanContext {
    public BeanContext() {
        // pending
    }

    public void put(String key, Object value) {
        // pending
    }
}
