/*
 * Encodes each row of a fixed span as one short, and restores the whole span plus the sheet's
 * default row height on undo or redo. begin() and end() take the two snapshots around the change.
 */
package com.tf.calc.view.undo;

/** Undo of a change of row heights, hidden flags and set-by-hand marks in firstRow..lastRow. */
public class RowColumnUndoableEdit extends javax.swing.undo.AbstractUndoableEdit implements javax.swing.undo.UndoableEdit {
    private final com.tf.calc.view.SheetView view;
    private final com.tf.calc.doc.CalcSheet sheet;
    private final int firstRow, lastRow;
    private short[] before, after;
    private short defaultBefore, defaultAfter;

    public RowColumnUndoableEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int firstRow, int lastRow) {
        this.view = view;
        this.sheet = sheet;
        // The bounds may come in either order: (5, 2) gives rows 2..5, and a negative first row
        // becomes 0.
        this.firstRow = Math.max(0, Math.min(firstRow, lastRow));
        this.lastRow = Math.max(firstRow, lastRow);
    }

    /** Records the rows before the change. */
    public void begin() {
        defaultBefore = sheet.getDefaultRowHeight();
        before = record();
    }

    /** Records them after the change. */
    public void end() {
        defaultAfter = sheet.getDefaultRowHeight();
        after = record();
    }

    /** Heights of the rows, plus 0x4000 for heights set by hand, negative for hidden rows. */
    private short[] record() {
        short[] ret = new short[lastRow - firstRow + 1];
        for (int r = firstRow; r <= lastRow; r++) {
            com.tf.cvcalc.doc.RowRecord row = sheet.getRow(r);
            // Heights must stay below 0x4000 for the flag bit to round-trip. A fixed, hidden row
            // of height 300 is stored as -(300 | 0x4000) - 1 = -16685; restore gets back 16684,
            // reads it as fixed, and masks it to height 300.
            short h = (short) (sheet.getRowHeight(r) | (row != null && row.getRowFormat().isFixed() ? 0x4000 : 0));
            ret[r - firstRow] = row != null && row.getAttributes().isHidden() ? (short) (-h - 1) : h;
        }
        return ret;
    }

    private void restore(short[] rows, short defaultHeight) {
        sheet.setDefaultRowHeight(defaultHeight);
        for (int r = firstRow; r <= lastRow; r++) {
            short h = rows[r - firstRow];
            boolean hidden = h < 0;
            if (hidden)
                h = (short) (-h - 1);
            boolean fixed = h >= 0x4000;
            h &= 0x3fff;
            // Height and hidden flag are written only when they differ, and a row record is
            // created only to change the hidden flag. The set-by-hand mark goes only onto a row
            // that exists.
            if (sheet.getRowHeight(r) != h)
                sheet.setRowHeightAt(r, h);
            com.tf.cvcalc.doc.Row row = sheet.getRow(r);
            if ((row != null && row.getAttributes().isHidden()) != hidden)
                sheet.getOrCreateRow(r).getAttributes().setHidden(hidden);
            if (sheet.getRow(r) != null)
                sheet.getRow(r).getAttributes().setHeightCustomized(fixed);
        }
        if (view != null)
            ((java.awt.Component) view.getSheetView()).repaint();
    }

    public String getPresentationName() {
        return "Row Height";
    }

    public void undo() {
        super.undo();
        restore(before, defaultBefore);
    }

    public void redo() {
        super.redo();
        restore(after, defaultAfter);
    }
}
