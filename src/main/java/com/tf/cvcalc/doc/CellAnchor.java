package com.tf.cvcalc.doc;

public class CellAnchor {
    public CellAnchor(int col1, int dx1, int row1, int dy1, int col2, int dx2, int row2, int dy2) {
        // pending
    }
}
