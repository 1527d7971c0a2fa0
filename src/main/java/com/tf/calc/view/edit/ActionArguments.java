package com.tf.calc.view.edit;

public class ActionArguments {
    public ActionArguments() {
        // pending
    }

    public void put(String key, Object value) {
        // pending
    }
}
