package com.tf.drawing.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class ShapeUtils {
    public static void deselectAll(com.tf.drawing.DrawingView view) {
        // pending
    }

    public static com.tf.drawing.DrawingObject getTopParent(com.tf.drawing.DrawingObject shape) {
        // pending
        return null;
    }
}
