package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface ColorIndexModel extends com.tf.drawing.DrawingSupport {
    int getClampedColorIndex(int index);

    int getFilterValue(int index);

    boolean isValidColorIndex(int index);

    void setupColorChooser(com.tf.common.control.TFColorChooser chooser, com.tf.drawing.DrawingOwner owner);
}
