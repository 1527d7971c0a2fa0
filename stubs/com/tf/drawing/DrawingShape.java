package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingShape extends com.tf.drawing.DrawingObject {
    public double getRotation() {
        // pending
        return 0;
    }

    public void setProperty(Object key, Object value) {
        // pending
    }
}
