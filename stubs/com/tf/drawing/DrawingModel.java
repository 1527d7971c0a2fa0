package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface DrawingModel extends com.tf.drawing.DrawingDocument {
}
