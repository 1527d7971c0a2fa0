package com.tf.cvcalc.view;

/** Where a header press started; a drag or a shift-click selects from it to the pointer. */
public class HeaderAnchor {
    int index = -1;

    public void setAnchor(int index) {
        this.index = index;
    }

    public void setPressedRow(int row) {
        this.index = row;
    }
}
