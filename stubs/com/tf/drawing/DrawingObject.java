package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingObject {
    public boolean isGrouped() {
        // pending
        return false;
    }

    public boolean isSelected() {
        // pending
        return false;
    }

    public void setSelected(boolean selected) {
        // pending
    }
}
