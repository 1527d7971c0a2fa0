package com.tf.cvcalc.view;

public class SelectionTracker {
    public static com.tf.cvcalc.view.SelectionTracker getInstance() {
        // pending
        return null;
    }

    public int getRow() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }
}
