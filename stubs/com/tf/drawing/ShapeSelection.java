package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ShapeSelection {
    public com.tf.drawing.IShapeList getShapeList() {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeList getSelectedShapes() {
        // pending
        return null;
    }
}
