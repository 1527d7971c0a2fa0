package com.tf.cvcalc.view;

import java.awt.event.MouseEvent;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;

/**
 * Selection by a row or column header: a press selects the row (column) under the pointer,
 * Shift extends the selection from the anchor, Ctrl adds a range, a drag stretches the last
 * range. The subclasses do the resizing.
 */
public class HeaderMouseHandler extends javax.swing.event.MouseInputAdapter {
    protected final javax.swing.JComponent header;

    /** Anchor of the row (column) header press. */
    protected final HeaderAnchor anchor = new HeaderAnchor();

    public HeaderMouseHandler(javax.swing.JComponent header) {
        this.header = header;
    }

    public HeaderAnchor getAnchor() {
        return anchor;
    }

    private boolean isRows() {
        return header instanceof RowHeader;
    }

    private BookView pane() {
        return (BookView) (isRows() ? ((RowHeader) header).pane : ((com.tf.calc.view.ChartEditor) header).getPane());
    }

    public void mouseDragged(MouseEvent e) {
        if (anchor.index < 0)
            return;
        BookView pane = pane();
        int index = isRows() ? rowIndexAt(e.getY()) : columnIndexAt(e.getX());
        RangeList sel = pane.getSelection();
        CellRange last = sel.get(sel.size() - 1);
        int a = anchor.index;
        if (isRows())
            last.setRows(Math.min(a, index), Math.max(a, index));
        else
            last.setColumns(Math.min(a, index), Math.max(a, index));
        changed(pane);
    }

    /** Row under y in the header's pane. */
    protected int rowIndexAt(int y) {
        BookView pane = pane();
        int row = pane.getFirstVisibleRow();
        if (y < 0)
            return Math.max(0, row - 1);
        while (row < CellRange.MAX_ROW && pane.getRowY(row + 1) <= y)
            row++;
        return row;
    }

    /** Column under x in the header's pane. */
    public int columnIndexAt(int x) {
        BookView pane = pane();
        int col = pane.getFirstVisibleColumn();
        if (x < 0)
            return Math.max(0, col - 1);
        while (col < CellRange.MAX_COLUMN && pane.getColumnX(col + 1) <= x)
            col++;
        return col;
    }

    /** Selects the row of a row header press. */
    protected void showShortcutMenu(MouseEvent e, int row) {
        select(e, row);
    }

    /** Selects the column of a column header press. */
    protected void selectHeader(MouseEvent e, int index) {
        select(e, index);
    }

    private void select(MouseEvent e, int index) {
        BookView pane = pane();
        com.tf.calc.view.CalcSheetView view = (com.tf.calc.view.CalcSheetView) pane.getSheetView();
        // as on a cell: a formula picks the rows (columns) into its range, any other edit ends first
        if (view.isEditing() && ((com.tf.calc.view.SheetView) pane).currentRange() != view.getFormulaRange())
            ((com.tf.calc.view.SheetView) pane).getFormulaEditor().stopEditing();
        RangeList sel = pane.getSelection();
        boolean rows = isRows();
        int a = index;
        if (e.isShiftDown() && sel.size() > 0)
            a = rows ? sel.getActiveRow() : sel.getActiveColumn();
        CellRange r = rows ? new CellRange(Math.min(a, index), 0, Math.max(a, index), CellRange.MAX_COLUMN)
                : new CellRange(0, Math.min(a, index), CellRange.MAX_ROW, Math.max(a, index));
        if (e.isControlDown() && !e.isShiftDown() && !javax.swing.SwingUtilities.isRightMouseButton(e)) {
            sel.addRange(r);
            sel.setActiveCell(rows ? index : pane.getFirstVisibleRow(), rows ? pane.getFirstVisibleColumn() : index);
        } else if (e.isShiftDown()) {
            int ar = sel.getActiveRow(), ac = sel.getActiveColumn();
            sel.setRanges(new CellRange[] { r });
            sel.setActiveCell(ar, ac);
        } else {
            sel.setRanges(new CellRange[] { r });
            sel.setActiveCell(rows ? index : pane.getFirstVisibleRow(), rows ? pane.getFirstVisibleColumn() : index);
        }
        anchor.index = a;
        changed(pane);
    }

    /** Tells the sheet view that the selection changed. */
    private static void changed(BookView pane) {
        SheetViewBase view = (SheetViewBase) pane.getSheetView();
        RangeList sel = pane.getSelection();
        view.setActiveCell(sel.getActiveRow(), sel.getActiveColumn());
        view.notifySelection(null, sel);
    }
}
