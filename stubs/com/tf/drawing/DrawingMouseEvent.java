package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingMouseEvent {
    public boolean isConsumed() {
        // pending
        return false;
    }

    public java.awt.event.MouseEvent getMouseEvent() {
        // pending
        return null;
    }
}
