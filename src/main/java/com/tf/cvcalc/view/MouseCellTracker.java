package com.tf.cvcalc.view;

public class MouseCellTracker {
    public static com.tf.cvcalc.view.MouseCellTracker getInstance() {
        // pending
        return null;
    }

    public int getX() {
        // pending
        return 0;
    }

    public int getY() {
        // pending
        return 0;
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
