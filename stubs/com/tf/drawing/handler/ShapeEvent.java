package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A change of shapes: 1 selection, 2 text, 5 shapes moved, sized or changed.
 */
public class ShapeEvent {
    public static final int SELECTION = 1, TEXT = 2, CHANGED = 5;

    private final int type;

    private final com.tf.drawing.ShapeList shapes;

    public ShapeEvent(int type, com.tf.drawing.ShapeList shapes) {
        this.type = type;
        this.shapes = shapes;
    }

    public int getType() {
        return type;
    }

    public com.tf.drawing.ShapeList getShapes() {
        return shapes;
    }
}
