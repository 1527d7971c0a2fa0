package com.tf.drawing.action;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingActionStrings {
    public static String getString(String key) {
        // pending
        return null;
    }

    public static String getFormatActionKey(com.tf.drawing.ShapeList selection) {
        // pending
        return null;
    }
}
