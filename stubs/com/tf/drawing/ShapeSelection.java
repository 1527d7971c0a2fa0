package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The selected shapes of a shape list.
 */
public class ShapeSelection {
    private final ShapeList shapes;

    public ShapeSelection(ShapeList shapes) {
        this.shapes = shapes;
    }

    public com.tf.drawing.IShapeList getShapeList() {
        return shapes.getSelection();
    }

    public com.tf.drawing.ShapeList getSelectedShapes() {
        return shapes.getSelection();
    }
}
