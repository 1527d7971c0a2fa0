package com.tf.calc.view.reference;

public class ReferenceState {
    public static final int NORMAL = 0;

    public int getMode() {
        // pending
        return 0;
    }

    public void setMode(int mode) {
        // pending
    }

    public int getRangeIndex() {
        // pending
        return 0;
    }

    public int getSelectionType() {
        // pending
        return 0;
    }

    public static final int MODE_NORMAL = 0;

    public static final int MODE_POINT = 0;
}
