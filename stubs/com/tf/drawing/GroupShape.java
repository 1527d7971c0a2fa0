package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class GroupShape extends com.tf.drawing.DrawingShape {
    public int getChildCount() {
        // pending
        return 0;
    }

    public com.tf.drawing.DrawingShape getChild(int index) {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeList getChildren() {
        // pending
        return null;
    }
}
