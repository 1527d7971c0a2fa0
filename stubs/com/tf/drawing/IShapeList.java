package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface IShapeList {
    int size();

    com.tf.drawing.DrawingShape get(int index);

    int getSelectedCount();

    com.tf.drawing.ShapeList getSelection();

    int getCount();

    com.tf.drawing.Shape getShape(int index);
}
