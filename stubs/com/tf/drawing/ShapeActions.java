package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ShapeActions {
    public static void setEnabled(javax.swing.ActionMap map, boolean enabled) {
        // pending
    }

    public static void update(javax.swing.ActionMap map, com.tf.drawing.ShapeList selection) {
        // pending
    }

    public static void install(com.tf.drawing.DrawingHost host) {
        // pending
    }
}
