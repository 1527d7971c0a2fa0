package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class DrawingDebugger {
    public static boolean enabled;

    public static boolean dumpShapeOnClick;

    public static boolean dumpAllOnClick;

    public static void dump(com.tf.drawing.DrawingObject shape) {
        // pending
    }

    public static void dump(Object content) {
        // pending
    }

    public static void dump(com.tf.drawing.DrawingView view) {
        // pending
    }
}
