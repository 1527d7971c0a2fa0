package com.tf.cvcalc.view;

public class HeaderAnchor {
    public void setAnchor(int index) {
        // pending
    }

    public void setPressedRow(int row) {
        // pending
    }
}
