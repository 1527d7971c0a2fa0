/*
 * Saves and restores rectangles of cells with their comments, plus the sheet's selection, around
 * one change. A caller adds regions, calls saveBefore before the change and saveAfter after it.
 * Undo and redo then wipe each region, write back the map saved on that side, recalculate the book
 * and reselect. Subclasses pick the regions, and AutoFillUndo puts off saveAfter until its first
 * undo.
 */
package com.tf.calc.view.undo;

/**
 * Undo of a change of cells: the values, formulas, formats and comments of some rectangles
 * (cut to the used area) before and after, and the selection before and after.
 */
public class CellsEdit extends javax.swing.undo.AbstractUndoableEdit {
    private String name;
    protected final com.tf.calc.view.SheetView view;
    protected final com.tf.calc.doc.CalcSheet sheet;
    /** {sheet, range} of each saved rectangle */
    private final java.util.ArrayList regions = new java.util.ArrayList();
    /**
     * These maps come from save() and stay null until the matching save call, which must run
     * before undo or redo reads them.
     */
    private java.util.HashMap before, after;
    private com.tf.cvcalc.doc.RangeList selBefore, selAfter;

    public CellsEdit(String name, com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet) {
        this.name = name;
        this.view = view;
        this.sheet = sheet;
    }

    /** Adds a rectangle of a sheet to save; call before saveBefore. */
    public void addRegion(com.tf.calc.doc.CalcSheet s, com.tf.cvcalc.doc.CellRange r) {
        // The range is cloned so the caller can reuse or change its own range object afterwards
        // without moving the region.
        regions.add(new Object[] { s, r.clone() });
    }

    /** Adds the book's formula cells, which a move of cells changes (CellClipboard.apply). */
    public void addFormulaCells(com.tf.cvcalc.doc.Book book) {
        for (int s = 0; s < book.getSheetCount(); s++) {
            // Each entry of getFormulaCells is read as {row, column} and becomes a one-cell
            // region.
            int[][] f = ((com.tf.calc.doc.CalcSheet) book.getSheet(s)).getFormulaCells();
            for (int k = 0; k < f.length; k++)
                addRegion((com.tf.calc.doc.CalcSheet) book.getSheet(s), new com.tf.cvcalc.doc.CellRange(f[k][0], f[k][1], f[k][0], f[k][1]));
        }
    }

    public void addRegions(com.tf.cvcalc.doc.RangeList ranges) {
        for (int i = 0; i < ranges.size(); i++)
            addRegion(sheet, ranges.get(i));
    }

    public void saveBefore() {
        selBefore = (com.tf.cvcalc.doc.RangeList) sheet.getSelection().clone();
        before = save();
    }

    public void saveAfter() {
        selAfter = (com.tf.cvcalc.doc.RangeList) sheet.getSelection().clone();
        after = save();
    }

    private static com.tf.cvcalc.doc.CellRange clip(com.tf.calc.doc.CalcSheet s, com.tf.cvcalc.doc.CellRange r) {
        // used[0] and used[1] bound the rows and columns. The last row is cut to the used row but
        // never above the first row, so the first row always stays. For example, rows 0..MAX_ROW
        // with used[0] = 20 give rows 0..20, while rows 50..60 with used[0] = 20 give row 50 only.
        int[] used = s.getUsedArea();
        return new com.tf.cvcalc.doc.CellRange(r.getFirstRow(), r.getFirstColumn(),
                Math.min(r.getLastRow(), Math.max(used[0], r.getFirstRow())),
                Math.min(r.getLastColumn(), Math.max(used[1], r.getFirstColumn())));
    }

    /** Cell key "regionIndex:row:col" to {value, formula, format, comment}. */
    private java.util.HashMap save() {
        java.util.HashMap ret = new java.util.HashMap();
        for (int i = 0; i < regions.size(); i++) {
            com.tf.calc.doc.CalcSheet s = (com.tf.calc.doc.CalcSheet) ((Object[]) regions.get(i))[0];
            com.tf.cvcalc.doc.CellRange r = clip(s, (com.tf.cvcalc.doc.CellRange) ((Object[]) regions.get(i))[1]);
            for (int row = r.getFirstRow(); row <= r.getLastRow(); row++)
                for (int col = r.getFirstColumn(); col <= r.getLastColumn(); col++) {
                    com.tf.cvcalc.doc.Cell c = s.getStoredCell(row, col);
                    com.tf.cvcalc.doc.Comment note = s.getCommentList().getComment(row, col);
                    // Only positions with a stored cell or a comment get an entry, so a missing
                    // key means empty. The key includes the region index, so a cell lying in two
                    // regions is saved twice with the same data.
                    if (c != null || note != null)
                        ret.put(i + ":" + row + ":" + col, new Object[] { c == null ? null : c.getValue(),
                                c == null ? null : c.getFormula(), Short.valueOf(c == null ? 0 : c.getFormatIndex()),
                                note == null ? null : note.getText() });
                }
        }
        return ret;
    }

    private void restore(java.util.HashMap cells, com.tf.cvcalc.doc.RangeList sel) {
        for (int i = 0; i < regions.size(); i++) {
            com.tf.calc.doc.CalcSheet s = (com.tf.calc.doc.CalcSheet) ((Object[]) regions.get(i))[0];
            com.tf.cvcalc.doc.CellRange r = clip(s, (com.tf.cvcalc.doc.CellRange) ((Object[]) regions.get(i))[1]);
            // Each region is clipped again against the used area at this moment, then wiped of
            // comments and cells. This clears cells the change added inside it before the saved
            // ones return.
            s.getCommentList().removeComments(r);
            for (int row = r.getFirstRow(); row <= r.getLastRow(); row++)
                for (int col = r.getFirstColumn(); col <= r.getLastColumn(); col++)
                    s.removeCell(row, col);
        }
        java.util.Iterator it = cells.entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry e = (java.util.Map.Entry) it.next();
            String[] k = ((String) e.getKey()).split(":");
            com.tf.calc.doc.CalcSheet s = (com.tf.calc.doc.CalcSheet) ((Object[]) regions.get(Integer.parseInt(k[0])))[0];
            int row = Integer.parseInt(k[1]), col = Integer.parseInt(k[2]);
            Object[] v = (Object[]) e.getValue();
            // A cell is recreated only when it had a value, a formula or a non-zero format; an
            // entry holding just a comment leaves the cell absent.
            if (v[0] != null || v[1] != null || ((Short) v[2]).shortValue() != 0) {
                com.tf.cvcalc.doc.Cell c = s.getOrCreateCell(row, col);
                c.setValue(v[0]);
                c.setFormula(v[1]);
                c.setFormatIndex(((Short) v[2]).shortValue());
            }
            if (v[3] != null)
                s.getCommentList().setComment(row, col, (String) v[3]);
        }
        try {
            ((com.tf.calc.doc.CalcBook) sheet.getBook()).getCalculator().recalculate();
        } catch (com.tf.calc.doc.exception.ErrorInfo ignored) {
            // the circular reference was there before the edit too
        }
        if (sel != null)
            sheet.setSelection(sel);
        // The container view is told of the selection with null as the old one, then repainted.
        if (view != null) {
            com.tf.calc.view.CalcSheetView sv = (com.tf.calc.view.CalcSheetView) view.getContainerView();
            sv.notifySelection(null, sheet.getSelection());
            sv.repaint();
        }
    }

    public void undo() {
        super.undo();
        restore(before, selBefore);
    }

    public void redo() {
        super.redo();
        restore(after, selAfter);
    }

    public String getPresentationName() {
        return name == null ? "" : name;
    }
}
