package com.tf.calc.view;

public class ChartEditor extends javax.swing.JComponent implements CursorProvider {
    public CursorStateManager hitState;

    /** The pane this column header belongs to. */
    protected com.tf.cvcalc.view.SheetPane pane;

    public ChartEditor(com.tf.cvcalc.view.SheetPane pane) {
        this.pane = pane;
        setOpaque(true);
        setBackground(new java.awt.Color(0xee, 0xee, 0xee));
        // pending: hitState and the mouse handler
    }

    public java.awt.Dimension getPreferredSize() {
        java.awt.FontMetrics fm = getFontMetrics(getFont());
        return new java.awt.Dimension(fm.stringWidth("XX") + 8, fm.getHeight() + 4);
    }

    /** Paints the letters of the pane's visible columns, the active one marked. */
    protected void paintComponent(java.awt.Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        com.tf.cvcalc.view.BookView view = (com.tf.cvcalc.view.BookView) pane;
        com.tf.cvcalc.doc.Sheet sheet = view.getSheet();
        if (sheet == null)
            return;
        com.tf.cvcalc.doc.RangeList sel = sheet.getSelection();
        int active = sel == null ? -1 : sel.getActiveColumn();
        int col = view.getFirstVisibleColumn(), x = 0, h = getHeight();
        java.awt.FontMetrics fm = g.getFontMetrics();
        while (x < getWidth() && col <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN) {
            int next = view.getColumnX(col + 1);
            if (next > x) {
                if (col == active) {
                    g.setColor(new java.awt.Color(0xcc, 0xd8, 0xee));
                    g.fillRect(x, 0, next - x, h);
                }
                g.setColor(java.awt.Color.gray);
                g.drawLine(next - 1, 0, next - 1, h);
                g.setColor(java.awt.Color.black);
                String s = com.tf.calc.doc.formula.FormulaEngine.columnName(col);
                g.drawString(s, x + (next - x - fm.stringWidth(s)) / 2, (h + fm.getAscent() - fm.getDescent()) / 2);
            }
            x = next;
            col++;
        }
        g.setColor(java.awt.Color.gray);
        g.drawLine(0, h - 1, getWidth(), h - 1);
    }

    public java.awt.Cursor getCellCursor() {
        // pending
        return null;
    }

    public java.awt.Cursor getRangeCursor() {
        // pending
        return null;
    }

    public java.awt.Cursor getFillCursor() {
        // pending
        return null;
    }

    public java.awt.Cursor getMoveCursor() {
        // pending
        return null;
    }

    public void endResize() {
        // pending
    }

    public void setDragging(boolean dragging) {
        // pending
    }

    public java.awt.Cursor getSelectCursor() {
        // pending
        return null;
    }

    public void moveResizeLine(int oldPosition, int position) {
        // pending
    }

    public void updateResizeLine(int start, int end) {
        // pending
    }

    public static com.tf.cvcalc.view.SheetPane viewForLockCheck(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPress(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPressSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPressState(ChartEditor h) {
        // pending
        return null;
    }

    public static int columnAtForOuterPress(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.HeaderAnchor anchorForOuterPress(ChartEditor h) {
        // pending
        return null;
    }

    public static void setStateForOuterSelect(ChartEditor h, int state) {
        // pending
    }

    public static void setStateForResize(ChartEditor h, int state) {
        // pending
    }

    public static void setStateForSelect(ChartEditor h, int state) {
        // pending
    }

    public static com.tf.cvcalc.view.SheetPane viewForResizeStart(ChartEditor h) {
        // pending
        return null;
    }

    public static int leftColumnForResizeStart(ChartEditor h) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForSideBar(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForContextMenu(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForDoubleClick(ChartEditor h) {
        // pending
        return null;
    }

    public static Object viewForRestore(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.calc.view.CalcSheetView sheetViewOf(ChartEditor h) {
        // pending
        return null;
    }

    public static void setStateAfterResize(ChartEditor h, int state) {
        // pending
    }

    public static void setStateAfterSelect(ChartEditor h, int state) {
        // pending
    }

    public static int columnAtForResizeEdit(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static com.tf.calc.doc.CalcSheet sheetOf(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForCommit(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForCommitSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static int columnAtForCommit(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static int leftColumnForWidthChange(ChartEditor h) {
        // pending
        return 0;
    }

    public static int leftColumnForAllWidth(ChartEditor h) {
        // pending
        return 0;
    }

    public static int leftColumnForRangeWidth(ChartEditor h) {
        // pending
        return 0;
    }

    public static int leftColumnForSingleWidth(ChartEditor h) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForHitTest(ChartEditor h) {
        // pending
        return null;
    }

    public static int leftColumnForHitTest(ChartEditor h) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForHitLimit(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPasteSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPasteArgs(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForMouseMove(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForMouseDrag(ChartEditor h) {
        // pending
        return null;
    }

    public static int columnAtForDrag(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForDragSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForResizeLine(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane paneForUpperCheck(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane paneForLowerCheck(ChartEditor h) {
        // pending
        return null;
    }
}
