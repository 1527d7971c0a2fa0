package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class SelectHandler implements com.tf.drawing.handler.Handler {
    public boolean isDragging() {
        // pending
        return false;
    }

    public Object getDragTarget() {
        // pending
        return null;
    }
}
