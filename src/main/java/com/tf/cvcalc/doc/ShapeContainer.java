package com.tf.cvcalc.doc;

import com.tf.calc.view.undo.DrawingUndoListener;

public class ShapeContainer {
    public void addUndoListener(DrawingUndoListener listener) {
        // pending
    }

    public void removeUndoListener(DrawingUndoListener listener) {
        // pending
    }

    public com.tf.drawing.ShapeList getShapes() {
        // pending
        return null;
    }

    public void add(Object drawing) {
        // pending
    }

    public void remove(Object drawing) {
        // pending
    }

    public int size() {
        // pending
        return 0;
    }

    public Object get(int index) {
        // pending
        return null;
    }
}
