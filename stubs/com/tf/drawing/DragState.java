package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DragState {
    public void setActive(boolean active) {
        // pending
    }

    public void setOrigin(java.awt.Point origin) {
        // pending
    }
}
