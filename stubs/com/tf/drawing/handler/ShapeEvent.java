package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ShapeEvent {
    public int getType() {
        // pending
        return 0;
    }

    public com.tf.drawing.ShapeList getShapes() {
        // pending
        return null;
    }
}
