package com.tf.cvcalc.doc;

import com.tf.calc.view.undo.DrawingUndoListener;

/** The drawing layer of a sheet: its shapes in paint order. */
public class ShapeContainer {
    private final com.tf.drawing.ShapeList shapes = new com.tf.drawing.ShapeList();

    /** Shape edits go to the view's drawing undo, not through the container: it posts none to hear. */
    public void addUndoListener(DrawingUndoListener listener) {
    }

    public void removeUndoListener(DrawingUndoListener listener) {
    }

    public com.tf.drawing.ShapeList getShapes() {
        return shapes;
    }

    public void add(Object drawing) {
        shapes.add((com.tf.drawing.DrawingObject) drawing);
    }

    public void remove(Object drawing) {
        shapes.remove((com.tf.drawing.DrawingObject) drawing);
    }

    public int size() {
        return shapes.size();
    }

    public Object get(int index) {
        return shapes.get(index);
    }
}
