package com.tf.drawing.action;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingActions {
    public static void install(com.tf.drawing.DrawingHost host) {
        // pending
    }
}
