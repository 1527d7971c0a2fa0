package com.tf.cvcalc.view;

public class HitTestResult {
    public boolean isOnBoundary() {
        // pending
        return false;
    }
}
