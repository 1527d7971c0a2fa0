/*
 * Lets the user drag the reference frames of the formula being typed. A press on a frame, as
 * reported by the pane's findHandle, records the handle part, a copy of that range and the cell
 * under the pointer. It also puts the reference state in point mode and stores the reference's
 * index. Each drag step works out a new range from that record and hands it to the manager's
 * replace, which rewrites the formula text. Release clears the record, the mode and the index.
 * When an edit opens, its property change makes the manager frame the references again.
 */
package com.tf.calc.view.reference;

/**
 * Drags the frames of the references being typed: a corner handle resizes its reference (the
 * opposite corner stays), the frame's edge moves it. The text follows each step.
 */
public class ReferenceMouseAdapter extends java.awt.event.MouseAdapter implements com.tf.cvcalc.base.CalcPropertyListener {
    private final ReferenceManager manager;
    /** The handle pressed (0-3 corners, 4 the edge), the reference and the cell at the press. */
    private int part;
    private com.tf.cvcalc.doc.CellRange start;
    private int row, col;

    public ReferenceMouseAdapter(com.tf.calc.view.reference.ReferenceManager manager) {
        this.manager = manager;
    }

    private com.tf.calc.view.CalcSheetView sheetView() {
        return (com.tf.calc.view.CalcSheetView) manager.handler.getView().getContainerView();
    }

    /** An edit opening on a formula frames its references; the end of the edit ends a drag. */
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // Only the input mode change matters here; events for every other property are ignored.
        if (evt.getPropertyName() != "inputMode")
            return;
        com.tf.calc.view.CalcSheetView sv = sheetView();
        if (sv.isEditing())
            sv.getReferenceManager().follow(sv);
        else
            mouseReleased(null);
    }

    /** The cell under the pointer, clamped to the sheet. */
    private int[] cell(java.awt.event.MouseEvent e) {
        com.tf.calc.view.SheetView pane = manager.handler.getView();
        com.tf.cvcalc.doc.Sheet sheet = pane.getSheet();
        int[] buf = new int[2];
        // findRow writes the pointer's row into buf[0], counting from the pane's first visible row
        // at the sheet's zoom; clamping keeps a pointer above or below the sheet on a real row.
        com.tf.cvcalc.doc.SheetGeometry.findRow(sheet, sheet.getZoom(), pane.getFirstVisibleRow(), e.getY(), buf);
        int r = Math.max(0, Math.min(buf[0], com.tf.cvcalc.doc.CellRange.MAX_ROW));
        com.tf.cvcalc.doc.SheetGeometry.findColumn(sheet, sheet.getZoom(), pane.getFirstVisibleColumn(), e.getX(), buf);
        return new int[] { r, Math.max(0, Math.min(buf[0], com.tf.cvcalc.doc.CellRange.MAX_COLUMN)) };
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        int hit = manager.handler.findHandle(e.getPoint());
        if (hit < 0 || !javax.swing.SwingUtilities.isLeftMouseButton(e))
            return;
        com.tf.calc.view.CalcSheetView sv = sheetView();
        // hit is index * 5 + part, so hit 12 is reference 2, part 2 (the right-top corner).
        part = hit % 5;
        // The copy stays the base of every drag step while the text and active range change under
        // it.
        start = (com.tf.cvcalc.doc.CellRange) sv.getActiveRange().get(hit / 5).clone();
        int[] at = cell(e);
        row = at[0];
        col = at[1];
        ((ReferenceState) sv.getReferenceState()).setMode(ReferenceState.MODE_POINT);
        ((CalcReferenceHelper) sv.getReferenceHelper()).setActiveIndex(hit / 5);
    }

    public void mouseDragged(java.awt.event.MouseEvent e) {
        com.tf.calc.view.CalcSheetView sv = sheetView();
        int index = ((CalcReferenceHelper) sv.getReferenceHelper()).getActiveIndex();
        if (start == null || index < 0)
            return;
        int[] at = cell(e);
        int r1, c1, r2, c2;
        if (part == 4) {
            // The shift is clamped so the whole range stays on the sheet: with rows 2-4 pressed at
            // row 3 and the pointer at row 0, dr is -3, clamped to -2, giving rows 0-2.
            int dr = Math.max(-start.getFirstRow(), Math.min(at[0] - row, com.tf.cvcalc.doc.CellRange.MAX_ROW - start.getLastRow()));
            int dc = Math.max(-start.getFirstColumn(), Math.min(at[1] - col, com.tf.cvcalc.doc.CellRange.MAX_COLUMN - start.getLastColumn()));
            r1 = start.getFirstRow() + dr;
            c1 = start.getFirstColumn() + dc;
            r2 = start.getLastRow() + dr;
            c2 = start.getLastColumn() + dc;
        } else {
            // parts are left-top, left-bottom, right-top, right-bottom
            int fr = part % 2 == 0 ? start.getLastRow() : start.getFirstRow();
            int fc = part < 2 ? start.getLastColumn() : start.getFirstColumn();
            r1 = Math.min(fr, at[0]);
            c1 = Math.min(fc, at[1]);
            r2 = Math.max(fr, at[0]);
            c2 = Math.max(fc, at[1]);
        }
        com.tf.cvcalc.doc.CellRange r = new com.tf.cvcalc.doc.CellRange(r1, c1, r2, c2);
        // Steps that stay in the same cell rewrite neither the text nor the caret.
        if (!r.equals(sv.getActiveRange().get(index)))
            manager.replace(sv, index, r);
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
        if (start == null)
            return;
        // Clearing start first makes a second release, such as one from propertyChange, return at
        // once.
        start = null;
        com.tf.calc.view.CalcSheetView sv = sheetView();
        ((ReferenceState) sv.getReferenceState()).setMode(ReferenceState.NORMAL);
        ((CalcReferenceHelper) sv.getReferenceHelper()).setActiveIndex(-1);
    }

    /** Over a handle the pointer shows what a drag does. */
    public void mouseMoved(java.awt.event.MouseEvent e) {
        int hit = manager.handler.findHandle(e.getPoint());
        // Over the frame's edge the pointer shows a move cursor; over a corner it shows a
        // crosshair.
        if (hit >= 0)
            manager.handler.getView().setCursor(java.awt.Cursor.getPredefinedCursor(
                    hit % 5 == 4 ? java.awt.Cursor.MOVE_CURSOR : java.awt.Cursor.CROSSHAIR_CURSOR));
    }
}
