package com.tf.cvcalc.doc;

/** Two cells with pixel offsets (at 100%) into them: the corners of a shape on a sheet. */
public class CellAnchor extends com.tf.drawing.ShapeAnchor {
    public CellAnchor(int col1, int dx1, int row1, int dy1, int col2, int dx2, int row2, int dy2) {
        super(col1, dx1, row1, dy1, col2, dx2, row2, dy2);
    }
}
