/*
 * Paints a strip of column letters over the pane's visible columns, shading the active one, and
 * hands out fixed cursors through CursorProvider. The constructor registers one
 * ColumnHeaderMouseHandler for mouse and motion events and builds a CursorStateManager bound to
 * the pane's sheet view. The handler reaches back into this header through the static accessors.
 * For column resizing, updateResizeLine XOR-draws guide lines onto the sheet view, so drawing a
 * line again erases it.
 */
package com.tf.calc.view;

public class ChartEditor extends javax.swing.JComponent implements CursorProvider {
    /**
     * Bound to the pane's sheet view and this header.
     */
    public CursorStateManager hitState;

    /** The pane this column header belongs to. */
    protected com.tf.cvcalc.view.SheetPane pane;

    /**
     * pane is set first because the CursorStateManager reads its sheet view, which must be a
     * CalcSheetView or the cast throws.
     */
    public ChartEditor(com.tf.cvcalc.view.SheetPane pane) {
        this.pane = pane;
        setOpaque(true);
        setBackground(new java.awt.Color(0xee, 0xee, 0xee));
        this.hitState = new CursorStateManager((CalcSheetView) pane.getSheetView(), this);
        // The handler gets this header before construction ends; the column and anchor accessors
        // read it through the final field.
        ColumnHeaderMouseHandler h = new ColumnHeaderMouseHandler(this);
        this.handler = h;
        addMouseListener(h);
        addMouseMotionListener(h);
    }

    private final ColumnHeaderMouseHandler handler;

    /** Set while the pointer drags on this header. */
    private boolean dragging;

    public com.tf.cvcalc.view.SheetPane getPane() {
        return pane;
    }

    public java.awt.Dimension getPreferredSize() {
        // Sized to two letters of the label font plus padding: with stringWidth("XX") of 14 and a
        // font height of 15 this gives 22 by 19.
        java.awt.FontMetrics fm = getFontMetrics(com.tf.cvcalc.view.RowHeader.labelFont(this, pane));
        return new java.awt.Dimension(fm.stringWidth("XX") + 8, fm.getHeight() + 4);
    }

    /** Paints the letters of the pane's visible columns, the active one marked. */
    protected void paintComponent(java.awt.Graphics g) {
        // Filled first, as an opaque component must cover every pixel; with no sheet only this
        // fill shows.
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        com.tf.cvcalc.view.BookView view = (com.tf.cvcalc.view.BookView) pane;
        com.tf.cvcalc.doc.Sheet sheet = view.getSheet();
        if (sheet == null)
            return;
        com.tf.cvcalc.doc.RangeList sel = sheet.getSelection();
        int active = sel == null ? -1 : sel.getActiveColumn();
        // x is the current column's left edge, 0 for the first visible column; getColumnX(col + 1)
        // is its right edge.
        int col = view.getFirstVisibleColumn(), x = 0, h = getHeight();
        g.setFont(com.tf.cvcalc.view.RowHeader.labelFont(this, pane));
        java.awt.FontMetrics fm = g.getFontMetrics();
        while (x < getWidth() && col <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN) {
            int next = view.getColumnX(col + 1);
            // A column whose right edge is not past x has no width and gets no shading, divider or
            // letter, but x and col still advance.
            if (next > x) {
                if (col == active) {
                    g.setColor(new java.awt.Color(0xcc, 0xd8, 0xee));
                    g.fillRect(x, 0, next - x, h);
                }
                g.setColor(java.awt.Color.gray);
                g.drawLine(next - 1, 0, next - 1, h);
                g.setColor(java.awt.Color.black);
                String s = com.tf.calc.doc.formula.FormulaEngine.columnName(col);
                // Centred: x 0, next 64 and text width 8 start the text at 28; h 20, ascent 12 and
                // descent 3 put the baseline at 14.
                g.drawString(s, x + (next - x - fm.stringWidth(s)) / 2, (h + fm.getAscent() - fm.getDescent()) / 2);
            }
            x = next;
            col++;
        }
        g.setColor(java.awt.Color.gray);
        // The bottom border is drawn last so it lies over any shading.
        g.drawLine(0, h - 1, getWidth(), h - 1);
    }

    public java.awt.Cursor getCellCursor() {
        // A cell hit shows the same hand cursor as a selection.
        return getSelectCursor();
    }

    public java.awt.Cursor getRangeCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.E_RESIZE_CURSOR);
    }

    public java.awt.Cursor getFillCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.W_RESIZE_CURSOR);
    }

    public java.awt.Cursor getMoveCursor() {
        return CursorProvider.defaultCursor;
    }

    /** A finished resize leaves no drag. */
    public void endResize() {
        // Only the flag is cleared; a resize line still drawn is not erased here.
        dragging = false;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public java.awt.Cursor getSelectCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR);
    }

    /** XOR-moves the resize line from oldPosition to position (x in this header). */
    public void moveResizeLine(int oldPosition, int position) {
        // Each position is drawn once: the old line is drawn again and vanishes, and the new one
        // appears; equal positions cancel, leaving the sheet view as it was.
        updateResizeLine(oldPosition, position);
    }

    /** XOR-draws the lines at start and end down the sheet view; drawing twice erases. */
    public void updateResizeLine(int start, int end) {
        // Draws straight onto the sheet view's Graphics, outside any paint call, so the next
        // repaint of the view also wipes the lines.
        java.awt.Component view = (java.awt.Component) pane.getSheetView();
        java.awt.Graphics g = view.getGraphics();
        // getGraphics gives null while the view is not displayable, and nothing is drawn then.
        if (g == null)
            return;
        g.setXORMode(java.awt.Color.white);
        g.setColor(java.awt.Color.black);
        int h = view.getHeight();
        // Header x is shifted by this header's x in its parent, less 1 to match the divider pixel:
        // a header at 40 and a start of 64 give 103.
        g.drawLine(getX() - 1 + start, 0, getX() - 1 + start, h - 1);
        g.drawLine(getX() - 1 + end, 0, getX() - 1 + end, h - 1);
        g.dispose();
    }

    // Accessors that ColumnHeaderMouseHandler reaches the header through.

    public static com.tf.cvcalc.view.SheetPane viewForLockCheck(ChartEditor h) {
        // Each view or pane accessor below returns this same pane, whatever its name.
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPress(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPressSheet(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPressState(ChartEditor h) {
        return h.pane;
    }

    public static int columnAtForOuterPress(ChartEditor h, int x) {
        // Column hit tests go through the handler's columnIndexAt on a header x.
        return h.handler.columnIndexAt(x);
    }

    public static com.tf.cvcalc.view.HeaderAnchor anchorForOuterPress(ChartEditor h) {
        return h.handler.getAnchor();
    }

    public static void setStateForOuterSelect(ChartEditor h, int state) {
        // The state is narrowed to a byte, so values outside -128 to 127 wrap: 200 becomes -56.
        h.hitState.setState((byte) state);
    }

    public static void setStateForResize(ChartEditor h, int state) {
        h.hitState.setState((byte) state);
    }

    public static void setStateForSelect(ChartEditor h, int state) {
        h.hitState.setState((byte) state);
    }

    public static com.tf.cvcalc.view.SheetPane viewForResizeStart(ChartEditor h) {
        return h.pane;
    }

    public static int leftColumnForResizeStart(ChartEditor h) {
        // Leftmost visible column; the pane must be a BookView, as in paintComponent.
        return ((com.tf.cvcalc.view.BookView) h.pane).getFirstVisibleColumn();
    }

    public static com.tf.cvcalc.view.SheetPane viewForSideBar(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForContextMenu(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForDoubleClick(ChartEditor h) {
        return h.pane;
    }

    public static Object viewForRestore(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.calc.view.CalcSheetView sheetViewOf(ChartEditor h) {
        return (CalcSheetView) h.pane.getSheetView();
    }

    public static void setStateAfterResize(ChartEditor h, int state) {
        h.hitState.setState((byte) state);
    }

    public static void setStateAfterSelect(ChartEditor h, int state) {
        h.hitState.setState((byte) state);
    }

    public static int columnAtForResizeEdit(ChartEditor h, int x) {
        return h.handler.columnIndexAt(x);
    }

    public static com.tf.calc.doc.CalcSheet sheetOf(ChartEditor h) {
        return (com.tf.calc.doc.CalcSheet) h.pane.getSheet();
    }

    public static com.tf.cvcalc.view.SheetPane viewForCommit(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForCommitSheet(ChartEditor h) {
        return h.pane;
    }

    public static int columnAtForCommit(ChartEditor h, int x) {
        return h.handler.columnIndexAt(x);
    }

    public static int leftColumnForWidthChange(ChartEditor h) {
        // The leftColumnFor variants all delegate to leftColumnForResizeStart and so give the same
        // column.
        return leftColumnForResizeStart(h);
    }

    public static int leftColumnForAllWidth(ChartEditor h) {
        return leftColumnForResizeStart(h);
    }

    public static int leftColumnForRangeWidth(ChartEditor h) {
        return leftColumnForResizeStart(h);
    }

    public static int leftColumnForSingleWidth(ChartEditor h) {
        return leftColumnForResizeStart(h);
    }

    public static com.tf.cvcalc.view.SheetPane viewForHitTest(ChartEditor h) {
        return h.pane;
    }

    public static int leftColumnForHitTest(ChartEditor h) {
        return leftColumnForResizeStart(h);
    }

    public static com.tf.cvcalc.view.SheetPane viewForHitLimit(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPasteSheet(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPasteArgs(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForMouseMove(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForMouseDrag(ChartEditor h) {
        return h.pane;
    }

    public static int columnAtForDrag(ChartEditor h, int x) {
        return h.handler.columnIndexAt(x);
    }

    public static com.tf.cvcalc.view.SheetPane viewForDragSheet(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane viewForResizeLine(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane paneForUpperCheck(ChartEditor h) {
        return h.pane;
    }

    public static com.tf.cvcalc.view.SheetPane paneForLowerCheck(ChartEditor h) {
        return h.pane;
    }
}
