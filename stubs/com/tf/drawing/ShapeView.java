package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A shape as seen by one drawing view.
 */
public class ShapeView {
    private final DrawingObject shape;

    private final DrawingView view;

    public ShapeView(DrawingObject shape, DrawingView view) {
        this.shape = shape;
        this.view = view;
    }

    public com.tf.drawing.DrawingObject getShape() {
        return shape;
    }

    /** The view's one drag state: a press arms it, the drag that follows moves the selection. */
    public com.tf.drawing.DragState getDragState() {
        return view.dragState;
    }
}
