package com.tf.cvcalc.doc;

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
}
