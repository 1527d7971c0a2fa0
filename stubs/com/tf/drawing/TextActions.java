package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TextActions {
    public static void update(javax.swing.ActionMap map, com.tf.drawing.ShapeList selection) {
        // pending
    }
}
