package com.tf.calc.view.reference;

public class EditingHandler {
    public void reset() {
        // pending
    }
}
