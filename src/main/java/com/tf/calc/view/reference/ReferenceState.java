package com.tf.calc.view.reference;

/** The sheet's reference state: normal selection or pointing at references for a formula. */
public class ReferenceState {
    public static final int NORMAL = 0;

    private int mode = NORMAL;

    private int rangeIndex;

    private int selectionType;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getRangeIndex() {
        return rangeIndex;
    }

    public int getSelectionType() {
        return selectionType;
    }

    public static final int MODE_NORMAL = NORMAL;

    public static final int MODE_POINT = 1;
}
