package com.tf.cvcalc.doc;

public class CellCursor {
    public Object find(com.tf.drawing.DrawingObject shape) {
        // pending
        return null;
    }
}
