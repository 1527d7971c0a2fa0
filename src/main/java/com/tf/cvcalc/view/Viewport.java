package com.tf.cvcalc.view;

public class Viewport {
    public int getEndColumn() {
        // pending
        return 0;
    }
}
