package com.tf.cvcalc.doc;

public class InputState {
    public void setActive(boolean active) {
        // pending
    }
}
