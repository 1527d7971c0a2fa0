/*
 * Holds a fixed rectangle of cells on one sheet: the constructor sets the five values once, and
 * the getters only read them back.
 */
package com.tf.calc.doc.formula.calculation;

/** The cells whose content changed, carried by a "cellContent" event: a rectangle on one sheet. */
public class CalculationRequest {
    private final int sheetIndex, startRow, startCol, endRow, endCol;

    /**
     * Stores the values as given, without checking that a start is at most its end or that an
     * index lies inside the sheet.
     */
    public CalculationRequest(int sheetIndex, int startRow, int startCol, int endRow, int endCol) {
        this.sheetIndex = sheetIndex;
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
    }

    public int getSheetIndex() {
        return sheetIndex;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getStartCol() {
        return startCol;
    }

    public int getEndRow() {
        return endRow;
    }

    public int getEndCol() {
        return endCol;
    }
}
