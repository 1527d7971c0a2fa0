package com.tf.calc.view.reference;

public class ReferenceLayer {
    public void clear() {
        // pending
    }
}
