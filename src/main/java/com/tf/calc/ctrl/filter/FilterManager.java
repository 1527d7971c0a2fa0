package com.tf.calc.ctrl.filter;

public class FilterManager {
    public FilterManager() {
        // pending
    }

    public void load() {
        // pending
    }
}
