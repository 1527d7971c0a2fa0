package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class LayerList extends com.tf.drawing.ShapeSelection {
    public LayerList(ShapeList shapes) {
        super(shapes);
    }
}
