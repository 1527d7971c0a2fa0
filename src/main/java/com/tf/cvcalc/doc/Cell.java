package com.tf.cvcalc.doc;

/**
 * One cell of a sheet: a value (Double, String, Boolean, or an error object of the formula
 * engine; null when empty), an optional formula and a format index.
 */
public class Cell implements com.tf.cvcalc.base.util.CellContent {
    private final Sheet sheet;
    private final int row;
    private final int column;
    private Object value;
    private Object formula;
    private short formatIndex;

    public Cell(Sheet sheet, int row, int column) {
        this.sheet = sheet;
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The formula in the engine's form, or null. */
    public Object getFormula() {
        return formula;
    }

    public void setFormula(Object formula) {
        this.formula = formula;
    }

    /** True with neither value nor formula. */
    public boolean isEmpty() {
        return value == null && formula == null;
    }

    public boolean isMerged() {
        return sheet != null && sheet.getMergedCells().getMergeAt(row, column) != null;
    }

    public boolean isMergeAnchor() {
        if (sheet == null)
            return false;
        CellRange r = sheet.getMergedCells().getMergeAt(row, column);
        return r != null && r.getFirstRow() == row && r.getFirstColumn() == column;
    }

    public short getFormatIndex() {
        return formatIndex;
    }

    public void setFormatIndex(short formatIndex) {
        this.formatIndex = formatIndex;
    }

    /** Takes the value, formula and format of another cell. */
    public void copyFrom(Cell other) {
        value = other.value;
        formula = other.formula;
        formatIndex = other.formatIndex;
    }
}
