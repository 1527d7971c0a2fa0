package com.tf.cvcalc.doc;

import com.tf.calc.view.undo.DrawingUndoListener;

/** The drawing layer of a sheet: its shapes in paint order. */
public class ShapeContainer {
    private final com.tf.drawing.ShapeList shapes = new com.tf.drawing.ShapeList();

    public void addUndoListener(DrawingUndoListener listener) {
        // pending
    }

    public void removeUndoListener(DrawingUndoListener listener) {
        // pending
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
