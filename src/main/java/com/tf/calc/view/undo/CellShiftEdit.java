/*
 * Records a full snapshot of the sheet around an insert or delete of cells and plays it back. The
 * constructor takes the before state at once through a row edit, a column edit, a cell list, a
 * chart list and a shape edit. end() takes the after state the same way, so the caller builds the
 * edit, changes the sheet, then calls end() before the edit can be redone. Undo and redo run the
 * three sub-edits in turn, then write back the cells and charts of the chosen side.
 */
package com.tf.calc.view.undo;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.Cell;

/**
 * Undo of inserted or deleted cells: the cells of the sheet, the formulas and charts of the book,
 * row heights and column widths before and after the change.
 */
public class CellShiftEdit extends javax.swing.undo.AbstractUndoableEdit {
    private final com.tf.calc.view.SheetView view;
    private final CalcSheet sheet;
    private final RowColumnUndoableEdit rows;
    private final ColumnWidthEdit columns;
    /**
     * Cell lists hold Object[] {sheet, int[] {row, column, format}, value, formula}. Chart lists
     * hold the book's chart entries, with each chart model replaced by a {live model, copy} pair.
     * The after lists stay null until end().
     */
    private java.util.List before, after, chartsBefore, chartsAfter;
    /** The anchors of the shapes, which move with whole rows and columns. */
    private final com.tf.drawing.undo.ShapeEdit shapes;

    private final String name;

    public CellShiftEdit(com.tf.calc.view.SheetView view, CalcSheet sheet, int count, String name) {
        this.name = name;
        this.view = view;
        this.sheet = sheet;
        // The rows reach count past the last row so that rows pushed down by an insert are covered
        // too. For example, last row index 99 and count 5 give rows 0..104, capped at MAX_ROW.
        rows = new RowColumnUndoableEdit(view, sheet, sheet.getSelection(), 0, Math.min(com.tf.cvcalc.doc.CellRange.MAX_ROW, sheet.getLastRowIndex() + count));
        columns = new ColumnWidthEdit(view, sheet, sheet.getSelection(), 0, 0);
        rows.begin();
        columns.recordBefore();
        before = record();
        chartsBefore = charts();
        shapes = new com.tf.drawing.undo.ShapeEdit(null, sheet.getDrawingContainer().getShapes());
    }

    /** Records the state after the change. */
    public void end() {
        rows.end();
        columns.recordAfter();
        after = record();
        chartsAfter = charts();
        shapes.end();
    }

    /** The cells of the sheet and the formula cells of the other sheets: sheet, row, column, value, formula, format. */
    private java.util.List record() {
        java.util.ArrayList ret = new java.util.ArrayList();
        com.tf.cvcalc.doc.Book book = sheet.getBook();
        for (int s = 0; s < book.getSheetCount(); s++) {
            CalcSheet other = (CalcSheet) book.getSheet(s);
            for (int r = other.getFirstRowIndex(), last = other.getLastRowIndex(); r <= last; r++) {
                // Rows without a row record are skipped, and every column 0..MAX_COLUMN of a
                // present row is read.
                if (other.getRow(r) == null)
                    continue;
                for (int c = 0; c <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; c++) {
                    Cell cell = other.getStoredCell(r, c);
                    // On the changed sheet every stored cell is kept; on the other sheets only
                    // cells with a formula are kept.
                    if (cell != null && (other == sheet || cell.getFormula() != null))
                        ret.add(new Object[] { other, new int[] { r, c, cell.getFormatIndex() }, cell.getValue(), cell.getFormula() });
                }
            }
        }
        return ret;
    }

    /** Each chart of the book with a copy of its ranges and settings. */
    private java.util.List charts() {
        java.util.List ret = com.tf.calc.doc.CalcChartModel.charts(sheet.getBook());
        for (int i = 0; i < ret.size(); i++) {
            if (ret.get(i) instanceof com.tf.calc.doc.CalcChartModel) {
                // The copy is built on the model's own sheet and filled by copyFrom. The pair lets
                // restore write the saved settings back into the same live model that others hold.
                com.tf.calc.doc.CalcChartModel m = (com.tf.calc.doc.CalcChartModel) ret.get(i), copy = new com.tf.calc.doc.CalcChartModel(m.getSheet());
                copy.copyFrom(m);
                ret.set(i, new com.tf.calc.doc.CalcChartModel[] { m, copy });
            }
        }
        return ret;
    }

    private void restore(java.util.List cells, java.util.List charts) {
        for (int i = 0; i < charts.size(); i++)
            if (charts.get(i) instanceof com.tf.calc.doc.CalcChartModel[])
                ((com.tf.calc.doc.CalcChartModel[]) charts.get(i))[0].copyFrom(((com.tf.calc.doc.CalcChartModel[]) charts.get(i))[1]);
        // Every cell of the changed sheet in its current row range is removed before the recorded
        // cells are written. Cells of other sheets are not removed, only overwritten where an
        // entry exists.
        for (int r = sheet.getFirstRowIndex(), last = sheet.getLastRowIndex(); r <= last; r++)
            for (int c = 0; c <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; c++)
                sheet.removeCell(r, c);
        for (int i = 0; i < cells.size(); i++) {
            Object[] e = (Object[]) cells.get(i);
            int[] at = (int[]) e[1];
            Cell cell = ((CalcSheet) e[0]).getOrCreateCell(at[0], at[1]);
            cell.setValue(e[2]);
            cell.setFormula(e[3]);
            cell.setFormatIndex((short) at[2]);
        }
        sheet.recalculate();
        if (view != null)
            ((java.awt.Component) view.getSheetView()).repaint();
    }

    public String getPresentationName() {
        return name;
    }

    public void undo() {
        super.undo();
        rows.undo();
        columns.undo();
        shapes.undo();
        restore(before, chartsBefore);
    }

    public void redo() {
        super.redo();
        rows.redo();
        columns.redo();
        shapes.redo();
        restore(after, chartsAfter);
    }
}
