package com.tf.cvcalc.view;

/** The areas of a pane around its selection: the fill handle and the border of a single range. */
public class SheetRegion {
    private java.awt.geom.Area fillHandle;

    private java.awt.geom.Area border;

    public SheetRegion(BookView view) {
        com.tf.cvcalc.doc.RangeList sel = view.getSheet().getSelection();
        if (sel.size() != 1)
            return;
        com.tf.cvcalc.doc.CellRange r = sel.get(0);
        int x = view.getColumnX(r.getFirstColumn()), y = view.getRowY(r.getFirstRow());
        int x2 = view.getColumnX(r.getLastColumn() + 1), y2 = view.getRowY(r.getLastRow() + 1);
        fillHandle = new java.awt.geom.Area(new java.awt.Rectangle(x2 - 4, y2 - 4, 7, 7));
        border = new java.awt.geom.Area(new java.awt.Rectangle(x - 2, y - 2, x2 - x + 4, y2 - y + 4));
        border.subtract(new java.awt.geom.Area(new java.awt.Rectangle(x + 2, y + 2, x2 - x - 4, y2 - y - 4)));
        border.subtract(fillHandle);
        if (!view.getSheet().getBook().getSettings().isDragAndDrop())
            border = null; // no move by the border
    }

    public java.awt.geom.Area getFillHandleArea() {
        return fillHandle;
    }

    public java.awt.geom.Area getBorderArea() {
        return border;
    }
}
