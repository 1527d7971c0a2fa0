package com.tf.cvcalc.doc;

/** Finds the cell that a shape stands for. */
public class CellCursor {
    /** The cell the shape stands for, or null: shapes here are all drawings, not cell contents. */
    public Object find(com.tf.drawing.DrawingObject shape) {
        return null;
    }
}
