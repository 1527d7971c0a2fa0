package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TextActions {
    /** Text can be added to or edited in one selected shape that is no picture. */
    public static void update(javax.swing.ActionMap map, com.tf.drawing.ShapeList selection) {
        if (map.get("ADDTEXT") != null)
            map.get("ADDTEXT").setEnabled(selection.size() == 1 && !selection.get(0).isPicture());
    }
}
