package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingContext implements com.tf.drawing.DrawingEditor {
    public java.awt.Rectangle getBounds(com.tf.drawing.DrawingShape shape) {
        // pending
        return null;
    }

    public Object getChildContext(com.tf.drawing.GroupShape group) {
        // pending
        return null;
    }
}
