/*
 * A CellRange built from first and last rows and columns.
 */
package com.tf.cvcalc.doc;

public class CellArea extends com.tf.cvcalc.doc.CellRange {
    public CellArea(int firstRow, int firstCol, int lastRow, int lastCol) {
        super(firstRow, firstCol, lastRow, lastCol);
    }
}
