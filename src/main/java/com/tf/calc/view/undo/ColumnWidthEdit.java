/*
 * Snapshots the width and hidden flag of every column, plus the default width, into one short
 * array per side, and writes a snapshot back on undo or redo. recordBefore and recordAfter must be
 * called before undo and redo use the arrays.
 */
package com.tf.calc.view.undo;

/** Undo of a change of column widths and hidden flags. */
public class ColumnWidthEdit extends javax.swing.undo.AbstractUndoableEdit {
    private final com.tf.calc.view.SheetView view;
    private final com.tf.calc.doc.CalcSheet sheet;
    private short[] before, after;

    public ColumnWidthEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int firstColumn, int lastColumn) {
        this.view = view;
        this.sheet = sheet;
    }

    public String getPresentationName() {
        return "Column Width";
    }

    public void recordBefore() {
        before = record();
    }

    public void recordAfter() {
        after = record();
    }

    /** Sizes of all columns, negative for hidden ones, 0 for those without an entry; then the default. */
    private short[] record() {
        short[] ret = new short[com.tf.cvcalc.doc.CellRange.MAX_COLUMN + 2];
        ret[ret.length - 1] = sheet.getColumnWidths().getDefaultSize();
        for (int c = 0; c < ret.length - 1; c++) {
            com.tf.cvcalc.doc.ColumnInfo info = sheet.getColumnWidths().getInfo(c);
            if (info != null)
                ret[c] = (short) (info.isHidden() ? -info.getSize() - 1 : info.getSize() + 1);
        }
        return ret;
    }

    private void restore(short[] sizes) {
        com.tf.calc.doc.CalcColumnInfoList list = (com.tf.calc.doc.CalcColumnInfoList) sheet.getColumnWidths();
        // The default goes back first, so a column saved without an entry that has one now takes
        // the restored default width and is unhidden.
        list.setDefaultSize(sizes[sizes.length - 1]);
        for (int c = 0; c < sizes.length - 1; c++) {
            short s = sizes[c];
            if (s == 0 && list.getInfo(c) == null)
                continue;
            com.tf.cvcalc.doc.ColumnInfo info = list.getColumn(c);
            info.setHidden(s < 0);
            info.setSize(s == 0 ? list.getDefaultSize() : (short) (Math.abs(s) - 1));
        }
        if (view != null)
            ((java.awt.Component) view.getSheetView()).repaint();
    }

    public void undo() {
        super.undo();
        restore(before);
    }

    public void redo() {
        super.redo();
        restore(after);
    }
}
