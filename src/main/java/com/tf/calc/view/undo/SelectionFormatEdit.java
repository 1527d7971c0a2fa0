/*
 * Saves the format index of each selected cell, one row piece at a time, and writes those indexes
 * back on undo or redo. saveBefore fixes the pieces and their before formats, and saveAfter reads
 * the same pieces. So saveAfter must come after saveBefore, and saveBefore must run only once or
 * the pieces are listed twice.
 */
package com.tf.calc.view.undo;

/**
 * Undo of a format command on the selection: the format of each selected cell (cut to the used
 * area, as FormatChange cuts it) before and after.
 */
public class SelectionFormatEdit extends javax.swing.undo.CompoundEdit implements javax.swing.undo.UndoableEdit {
    private final String name;
    private final com.tf.calc.view.SheetView view;
    private final com.tf.calc.doc.CalcSheet sheet;
    private final com.tf.cvcalc.doc.RangeList selection;
    /** row, first column, last column of each saved row piece. */
    private final java.util.ArrayList pieces = new java.util.ArrayList();
    /**
     * One short array per piece, indexed by column minus the piece's first column.
     */
    private short[][] before, after;

    public SelectionFormatEdit(String presentationName, com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection) {
        this.name = presentationName;
        this.view = view;
        this.sheet = sheet;
        this.selection = selection;
    }

    public void saveBefore() {
        int[] used = sheet.getUsedArea();
        for (int i = 0; i < selection.size(); i++) {
            com.tf.cvcalc.doc.CellRange r = selection.get(i);
            int lastCol = com.tf.cvcalc.base.format.FormatChange.lastColumn(r, used);
            for (int row = r.getFirstRow(), lastRow = com.tf.cvcalc.base.format.FormatChange.lastRow(r, used); row <= lastRow; row++)
                pieces.add(new int[] { row, r.getFirstColumn(), lastCol });
        }
        before = save();
    }

    public void saveAfter() {
        after = save();
    }

    private short[][] save() {
        short[][] ret = new short[pieces.size()][];
        for (int i = 0; i < ret.length; i++) {
            int[] p = (int[]) pieces.get(i);
            ret[i] = new short[p[2] - p[1] + 1];
            for (int col = p[1]; col <= p[2]; col++)
                ret[i][col - p[1]] = sheet.getFormatIndex(p[0], col);
        }
        return ret;
    }

    private void restore(short[][] formats) {
        for (int i = 0; i < formats.length; i++) {
            int[] p = (int[]) pieces.get(i);
            for (int col = p[1]; col <= p[2]; col++) {
                com.tf.cvcalc.doc.Cell cell = sheet.getStoredCell(p[0], col);
                short f = formats[i][col - p[1]];
                // An absent cell is created only for a non-zero format, so restoring format 0
                // leaves empty cells absent.
                if (cell != null)
                    cell.setFormatIndex(f);
                else if (f != 0)
                    sheet.getOrCreateCell(p[0], col).setFormatIndex(f);
            }
        }
        if (view != null)
            view.getContainerView().repaint();
    }

    public void undo() {
        // As a CompoundEdit this edit stays in progress until end() is called, and Swing's canUndo
        // answers false until then. Before that, super.undo throws CannotUndoException before any
        // format is written.
        super.undo();
        restore(before);
    }

    public void redo() {
        super.redo();
        restore(after);
    }

    public String getPresentationName() {
        return name;
    }

    /** It holds no child edits, yet it is a step of its own. */
    public boolean isSignificant() {
        return true;
    }
}
