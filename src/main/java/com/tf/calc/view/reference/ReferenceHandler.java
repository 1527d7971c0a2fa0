package com.tf.calc.view.reference;

/**
 * Paints the references of the formula being typed on one pane: each range of the view's active
 * range framed in its own colour, with a square handle at each corner.
 */
public class ReferenceHandler {
    private static final java.awt.Color[] COLORS = { new java.awt.Color(0, 0, 255), new java.awt.Color(0, 128, 0),
            new java.awt.Color(153, 0, 204), new java.awt.Color(128, 0, 0), new java.awt.Color(0, 204, 204) };

    private final com.tf.calc.view.SheetView view;
    private ReferenceMouseAdapter adapter;

    public ReferenceHandler(com.tf.calc.view.SheetView view) {
        this.view = view;
    }

    /** The active range when this pane shows it during an edit, else null. */
    private com.tf.cvcalc.doc.RangeSet shown() {
        com.tf.calc.view.CalcSheetView sv = (com.tf.calc.view.CalcSheetView) view.getContainerView();
        com.tf.cvcalc.doc.RangeSet set = sv.getActiveRange();
        return sv.isEditing() && set != null && view.getSheet() == sv.getActiveSheet() ? set : null;
    }

    public void paint(java.awt.Graphics2D g) {
        com.tf.cvcalc.doc.RangeSet set = shown();
        if (set == null)
            return;
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        g2.setPaintMode();
        g2.setStroke(new java.awt.BasicStroke(2f));
        for (int i = 0; i < set.size(); i++) {
            java.awt.Rectangle r = getBounds(set.get(i), view.getVisibleRange());
            if (r == null)
                continue;
            g2.setColor(COLORS[i % COLORS.length]);
            g2.drawRect(r.x, r.y, r.width, r.height);
            for (int k = 0; k < 4; k++)
                g2.fillRect(r.x + k / 2 * r.width - 2, r.y + k % 2 * r.height - 2, 5, 5);
        }
        g2.dispose();
    }

    /**
     * The handle at the point as index * 5 + part, part 0-3 a corner (left-top, left-bottom,
     * right-top, right-bottom) and 4 the frame's edge; -1 for none.
     */
    public int findHandle(java.awt.Point p) {
        com.tf.cvcalc.doc.RangeSet set = shown();
        for (int i = set == null ? -1 : set.size() - 1; i >= 0; i--) {
            java.awt.Rectangle r = getBounds(set.get(i), view.getVisibleRange());
            if (r == null)
                continue;
            for (int k = 0; k < 4; k++)
                if (Math.abs(p.x - r.x - k / 2 * r.width) <= 3 && Math.abs(p.y - r.y - k % 2 * r.height) <= 3)
                    return i * 5 + k;
            java.awt.Rectangle out = new java.awt.Rectangle(r.x - 2, r.y - 2, r.width + 5, r.height + 5);
            if (out.contains(p) && !new java.awt.Rectangle(r.x + 3, r.y + 3, r.width - 5, r.height - 5).contains(p))
                return i * 5 + 4;
        }
        return -1;
    }

    com.tf.calc.view.SheetView getView() {
        return view;
    }

    /** The pane rectangle of the range, edges past the pane just outside it; null when not shown. */
    private java.awt.Rectangle getBounds(com.tf.cvcalc.doc.CellRange range, com.tf.cvcalc.doc.CellRange shown) {
        int r1 = Math.max(range.getFirstRow(), shown.getFirstRow() - 1), r2 = Math.min(range.getLastRow(), shown.getLastRow() + 1);
        int c1 = Math.max(range.getFirstColumn(), shown.getFirstColumn() - 1), c2 = Math.min(range.getLastColumn(), shown.getLastColumn() + 1);
        if (r1 > r2 || c1 > c2)
            return null;
        int x = view.getColumnX(c1), y = view.getRowY(r1);
        return new java.awt.Rectangle(x, y, view.getColumnX(c2 + 1) - x - 1, view.getRowY(r2 + 1) - y - 1);
    }

    public void setMouseAdapter(com.tf.calc.view.reference.ReferenceMouseAdapter adapter) {
        this.adapter = adapter;
    }

    private final EditingHandler editingHandler = new EditingHandler();

    public com.tf.calc.view.reference.EditingHandler getEditingHandler() {
        return editingHandler;
    }
}
