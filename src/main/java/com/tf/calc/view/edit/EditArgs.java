package com.tf.calc.view.edit;

public class EditArgs {
    public EditArgs() {
        // pending
    }

    public void put(String key, Object value) {
        // pending
    }
}
