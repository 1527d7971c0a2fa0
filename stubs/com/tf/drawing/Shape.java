package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class Shape extends com.tf.drawing.DrawingShape {
    public Object getTextBox() {
        // pending
        return null;
    }
}
