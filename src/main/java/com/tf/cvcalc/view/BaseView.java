package com.tf.cvcalc.view;

public class BaseView {
    public int getState() {
        // pending
        return 0;
    }
}
