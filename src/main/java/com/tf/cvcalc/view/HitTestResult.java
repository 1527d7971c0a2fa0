package com.tf.cvcalc.view;

/** Where a press fell: on the border of the selected range or not. */
public class HitTestResult {
    private final boolean onBoundary;

    public HitTestResult(boolean onBoundary) {
        this.onBoundary = onBoundary;
    }

    public boolean isOnBoundary() {
        return onBoundary;
    }
}
