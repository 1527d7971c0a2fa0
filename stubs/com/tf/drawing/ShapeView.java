package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ShapeView {
    public com.tf.drawing.DrawingObject getShape() {
        // pending
        return null;
    }

    public com.tf.drawing.DragState getDragState() {
        // pending
        return null;
    }
}
