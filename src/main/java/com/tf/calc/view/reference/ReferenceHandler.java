package com.tf.calc.view.reference;

/**
 * Paints the references being picked for a formula on one pane: each range of the formula range
 * framed in its own colour, with a square handle at each corner.
 */
public class ReferenceHandler {
    private static final java.awt.Color[] COLORS = { new java.awt.Color(0, 0, 255), new java.awt.Color(0, 128, 0),
            new java.awt.Color(153, 0, 204), new java.awt.Color(128, 0, 0), new java.awt.Color(0, 204, 204) };

    private final com.tf.calc.view.SheetView view;
    private ReferenceMouseAdapter adapter;

    public ReferenceHandler(com.tf.calc.view.SheetView view) {
        this.view = view;
    }

    public void paint(java.awt.Graphics2D g) {
        com.tf.calc.view.CalcSheetView sv = (com.tf.calc.view.CalcSheetView) view.getContainerView();
        com.tf.cvcalc.doc.CellSelection fr = sv.getFormulaRange();
        if (!sv.isEditing() || fr == null || view.getSheet() != sv.getActiveSheet())
            return;
        com.tf.cvcalc.doc.CellRange shown = view.getVisibleRange();
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        g2.setPaintMode();
        g2.setStroke(new java.awt.BasicStroke(2f));
        for (int i = 0; i < fr.size(); i++) {
            java.awt.Rectangle r = getBounds(fr.get(i), shown);
            if (r == null)
                continue;
            g2.setColor(COLORS[i % COLORS.length]);
            g2.drawRect(r.x, r.y, r.width, r.height);
            int[] xs = { r.x, r.x + r.width }, ys = { r.y, r.y + r.height };
            for (int x = 0; x < 2; x++)
                for (int y = 0; y < 2; y++)
                    g2.fillRect(xs[x] - 2, ys[y] - 2, 5, 5);
        }
        g2.dispose();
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
