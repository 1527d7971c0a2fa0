package com.tf.cvcalc.view;

/** Repaints the four panes of a sheet view. */
public class SheetUpdater extends com.tf.cvcalc.view.RepaintHandler {
    public SheetUpdater(com.tf.cvcalc.view.SheetView source) {
        sheetView = source;
    }

    protected com.tf.cvcalc.view.SheetView sheetView;

    /** The area (pane coordinates) in every pane; null repaints them whole. */
    public void repaint(java.awt.Rectangle area) {
        for (int i = 0; i < 4; i++) {
            java.awt.Component pane = sheetView.getPane(i);
            if (area == null)
                pane.repaint();
            else
                pane.repaint(area.x, area.y, area.width, area.height);
        }
    }

    /** The reference ranges moved: the panes paint them anew. */
    public void repaint(com.tf.calc.view.reference.ReferenceChange change) {
        repaint((java.awt.Rectangle) null);
    }

    /** The rows of the range, full width (text may run over into neighbours). */
    public void onChanged(com.tf.cvcalc.doc.CellRange range) {
        for (int i = 0; i < 4; i++) {
            BookView pane = (BookView) sheetView.getPane(i);
            com.tf.cvcalc.doc.CellRange shown = pane.getVisibleRange();
            int first = Math.max(range.getFirstRow(), shown.getFirstRow()), last = Math.min(range.getLastRow(), shown.getLastRow());
            if (first <= last) {
                int y = pane.getRowY(first);
                pane.repaint(0, y, pane.getWidth(), pane.getRowY(last + 1) - y);
            }
        }
    }

    public void onRowChanged(int row) {
        onChanged(new com.tf.cvcalc.doc.CellRange(row, 0, row, com.tf.cvcalc.doc.CellRange.MAX_COLUMN));
    }
}
