package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ShapeList implements com.tf.drawing.IShapeList {
    public int size() {
        // pending
        return 0;
    }

    public com.tf.drawing.DrawingShape get(int index) {
        // pending
        return null;
    }

    public int getCount() {
        // pending
        return 0;
    }

    public com.tf.drawing.Shape getShape(int index) {
        // pending
        return null;
    }

    public int getSelectedCount() {
        // pending
        return 0;
    }

    public com.tf.drawing.ShapeList getSelection() {
        // pending
        return null;
    }

    public ShapeList() {
        // pending
    }

    public void add(com.tf.drawing.DrawingObject shape) {
        // pending
    }
}
