package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The top of a drawing: the shape list of a sheet.
 */
public class RootContainer {
    private final ShapeList shapes;

    public RootContainer(ShapeList shapes) {
        this.shapes = shapes;
    }

    public Object getContent() {
        return shapes;
    }
}
