package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Told of selection changes made by a shape handler.
 */
public interface DrawingEventHandler {
    void selectionChanged(com.tf.drawing.ShapeList selection);
}
