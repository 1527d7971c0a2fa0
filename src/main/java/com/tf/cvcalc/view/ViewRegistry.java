package com.tf.cvcalc.view;

public class ViewRegistry {
    public static Object getActiveView() {
        // pending
        return null;
    }
}
