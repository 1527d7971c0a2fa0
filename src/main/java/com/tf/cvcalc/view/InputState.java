package com.tf.cvcalc.view;

public class InputState {
    public boolean isActive() {
        // pending
        return false;
    }
}
