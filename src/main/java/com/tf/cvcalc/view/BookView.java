package com.tf.cvcalc.view;

public abstract class BookView extends com.tf.cvcalc.view.SheetPane implements com.tf.drawing.ShapeHost, java.beans.PropertyChangeListener {
    public com.tf.cvcalc.view.SheetView getSheetView() {
        return sheetView;
    }

    public com.tf.cvcalc.doc.Sheet getSheet() {
        return sheetModel;
    }

    /** The pane that shows the current view; a single pane is its own. */
    public BookView getCurrentView() {
        return this;
    }

    public com.tf.cvcalc.doc.RangeList getSelection() {
        // pending
        return null;
    }

    public HitTestResult hitTest(java.awt.event.MouseEvent e) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.CellRange getPaneRange() {
        // pending
        return null;
    }

    public boolean isFrozenPane(boolean columns) {
        // pending
        return false;
    }

    protected CalcViewBase createSheetViewHelper() {
        // pending
        return null;
    }

    protected CalcViewBase dragHandler;

    protected BookView(com.tf.cvcalc.view.SheetViewBase container, boolean columnHeader, boolean rowHeader) {
        this.sheetView = container;
        // the panes share the container's scroll bars; the headers are the container's children
        horizontalScroll = container.horizontalBar;
        verticalScroll = container.verticalBar;
        setOpaque(true);
        setBackground(java.awt.Color.white);
        dragHandler = createSheetViewHelper();
        if (dragHandler != null) {
            addMouseListener(dragHandler);
            addMouseMotionListener(dragHandler);
        }
    }

    protected com.tf.cvcalc.view.SheetViewBase sheetView;

    protected com.tf.cvcalc.doc.Sheet sheetModel;

    protected javax.swing.JScrollBar horizontalScroll;

    protected javax.swing.JScrollBar verticalScroll;

    protected java.util.Map chartViews;

    public com.tf.cvcalc.view.SheetViewBase getContainerView() {
        return sheetView;
    }

    public com.tf.cvcalc.doc.Book getBook() {
        return sheetView.getBook();
    }

    public int getSheetIndex() {
        return sheetModel.getIndex();
    }

    public int getFirstVisibleColumn() {
        return sheetModel.getLeftColumn();
    }

    public int getFirstVisibleRow() {
        return sheetModel.getTopRow();
    }

    public com.tf.cvcalc.doc.CellRange getVisibleRange() {
        int row = getFirstVisibleRow(), col = getFirstVisibleColumn();
        return new com.tf.cvcalc.doc.CellRange(row, col, lastVisible(row, getHeight(), true), lastVisible(col, getWidth(), false));
    }

    /** The pane measures its own cells. */
    public com.tf.cvcalc.view.SheetPane getViewContext() {
        return this;
    }

    public com.tf.cvcalc.view.ShapeView getShapeView(com.tf.drawing.DrawingShape shape) {
        // pending
        return null;
    }

    public int getColumnX(int column) {
        return com.tf.cvcalc.doc.SheetMetrics.getColumnOffset(getFirstVisibleColumn(), column, 0, sheetModel, sheetModel.getZoom());
    }

    public int getRowY(int row) {
        return com.tf.cvcalc.doc.SheetMetrics.getRowOffset(getFirstVisibleRow(), row, 0, sheetModel, sheetModel.getZoom());
    }

    public java.awt.Rectangle toModelRectangle(java.awt.Rectangle viewBounds) {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeAnchor createAnchor(java.awt.Rectangle modelBounds) {
        // pending
        return null;
    }

    public java.awt.Component getChartComponent(com.tf.cvcalc.doc.ChartElement chart) {
        // pending
        return null;
    }

    public void propertyChange(java.beans.PropertyChangeEvent e) {
        // pending
    }

    protected void paintSheet(java.awt.Graphics g) {
        java.awt.Rectangle clip = g.getClipBounds();
        if (clip == null)
            clip = new java.awt.Rectangle(0, 0, getWidth(), getHeight());
        g.setColor(getBackground());
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
        int[] xs = edges(getFirstVisibleColumn(), getWidth(), false), ys = edges(getFirstVisibleRow(), getHeight(), true);
        int col0 = getFirstVisibleColumn(), row0 = getFirstVisibleRow();
        paintSelection(g);
        // gridlines
        g.setColor(GRID_COLOR);
        for (int i = 1; i < xs.length; i++)
            g.drawLine(xs[i] - 1, 0, xs[i] - 1, getHeight());
        for (int i = 1; i < ys.length; i++)
            g.drawLine(0, ys[i] - 1, getWidth(), ys[i] - 1);
        // cell text, clipped to its cell
        g.setFont(getFont().deriveFont(getFont().getSize2D() * sheetModel.getZoom()));
        java.awt.FontMetrics fm = g.getFontMetrics();
        for (int r = 0; r < ys.length - 1; r++) {
            for (int c = 0; c < xs.length - 1; c++) {
                String text = sheetModel.getCellText(row0 + r, col0 + c);
                if (text == null || text.length() == 0)
                    continue;
                java.awt.Graphics cg = g.create(xs[c], ys[r], xs[c + 1] - xs[c] - 1, ys[r + 1] - ys[r] - 1);
                cg.setColor(java.awt.Color.black);
                // numbers to the right, the rest to the left
                com.tf.cvcalc.doc.Cell cell = sheetModel.getStoredCell(row0 + r, col0 + c);
                int x = cell != null && cell.getValue() instanceof Number ? xs[c + 1] - xs[c] - 3 - fm.stringWidth(text) : 2;
                cg.drawString(text, x, ys[r + 1] - ys[r] - 1 - fm.getDescent() - 1);
                cg.dispose();
            }
        }
        paintActiveCell(g);
    }

    protected void paintOverlays(java.awt.Graphics g) {
        // pending
    }

    protected com.tf.cvcalc.view.ViewSettings createViewSettings() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.ViewFactory createViewFactory(com.tf.cvcalc.view.SharedViewContext context, com.tf.cvcalc.view.BookView bookView) {
        // pending
        return null;
    }

    public void drawingChanged(com.tf.drawing.DrawingEvent e) {
        // pending
    }

    public void selectSourceSheet(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseDragged(java.awt.event.MouseEvent e, int row, int column) {
        // pending
    }

    public void showEditorAt(int row, int column, com.tf.cvcalc.base.format.TextFormat format, boolean warnShared) {
        // pending
    }

    public javax.swing.JComponent getEditorComponent() {
        // pending
        return null;
    }

    protected boolean allowsOverlay() {
        // pending
        return false;
    }

    public void dispose() {
        // pending
    }

    public com.tf.cvcalc.doc.RangeList currentRange() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.chart.ChartView createChartView(com.tf.cvcalc.doc.ChartElement chart) {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.ui.ChartEditor createChartEditor(com.tf.cvcalc.doc.ChartModel chart) {
        // pending
        return null;
    }

    public void putChartView(com.tf.cvcalc.doc.chart.ChartSource source, com.tf.cvcalc.view.chart.ChartView view) {
        // pending
    }

    public com.tf.cvcalc.view.chart.ChartView getChartView(com.tf.cvcalc.doc.ChartModel chart) {
        // pending
        return null;
    }

    public void refresh() {
        repaint();
    }

    public java.awt.Rectangle getViewBounds() {
        return new java.awt.Rectangle(0, 0, getWidth(), getHeight());
    }

    public com.tf.drawing.ShapeInfo getShapeInfo(com.tf.drawing.DrawingShape shape) {
        // pending
        return null;
    }

    public void initEditor() {
        // pending
    }

    public com.tf.calc.view.ui.CellEditor getCellEditor() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.CellCursor getCellCursor() {
        // pending
        return null;
    }

    public void commitInput(com.tf.cvcalc.doc.CellSelection target, String text, byte changeType) throws Exception {
        // pending
    }

    public com.tf.calc.view.reference.ReferenceLayer getReferenceLayer() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.SheetView getCurrentSheetView() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.BookProperties getProperties() {
        return getBook().getProperties();
    }

    /** The book now matches its file: it is no longer modified. */
    public void markSaved() {
        getProperties().setBoolean("boolean Modified", false);
    }

    public com.tf.cvcalc.view.DragTracker getDragTracker() {
        // pending
        return null;
    }

    public javax.swing.event.MouseInputListener getMouseHandler() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.PaneView getActiveView() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.DrawingLayer getDrawingLayer() {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeAnchor createAnchor(com.tf.drawing.DrawingObject shape, java.awt.Rectangle sheetBounds) {
        // pending
        return null;
    }

    public java.awt.Rectangle toSheetBounds(java.awt.Rectangle viewBounds) {
        // pending
        return null;
    }

    public void addChart(com.tf.cvcalc.doc.EmbeddedChartModel model, com.tf.calc.view.ChartComponent view) {
        // pending
    }

    public com.tf.cvcalc.view.CellLocation locate(java.awt.event.MouseEvent e) {
        // pending
        return null;
    }

    public void showError(com.tf.calc.doc.exception.ErrorInfo error) {
        // pending
    }

    public com.tf.drawing.ShapeHit findShapeAt(java.awt.event.MouseEvent e) {
        // pending
        return null;
    }

    public Object getSheetBean() {
        // pending
        return null;
    }

    public java.beans.PropertyChangeListener getPropertyListener() {
        return this;
    }

    /** Pane measuring (CellMeasurer). */
    public void setSheet(com.tf.cvcalc.doc.Sheet sheet) {
        this.sheetModel = sheet;
    }

    public void setScale(float scale) {
        // pending
    }

    public void setZoom(float zoom) {
        // pending
    }

    public java.awt.Rectangle getRectangle() {
        return getBounds();
    }

    public int measure(com.tf.cvcalc.base.util.CellValue value, com.tf.cvcalc.base.format.CellFormat format, java.awt.Rectangle bounds) {
        // pending
        return 0;
    }

    public int measureText(com.tf.cvcalc.base.util.CellValue value, com.tf.cvcalc.base.format.CellFormat format, java.awt.Rectangle bounds) {
        // pending
        return 0;
    }

    static final java.awt.Color GRID_COLOR = new java.awt.Color(0xd0, 0xd7, 0xe5);

    static final java.awt.Color SELECTION_COLOR = new java.awt.Color(0x33, 0x66, 0xcc, 0x30);

    /** Paints the sheet, then what lies over it. */
    protected void paintComponent(java.awt.Graphics g) {
        if (sheetModel == null)
            return;
        paintSheet(g);
        paintOverlays(g);
    }

    /** The x (or y) of each visible column's (or row's) left (or top) edge, and one more edge past the last. */
    int[] edges(int first, int extent, boolean rows) {
        int last = lastVisible(first, extent, rows);
        int[] e = new int[last - first + 2];
        for (int i = 1; i < e.length; i++)
            e[i] = rows ? getRowY(first + i) : getColumnX(first + i);
        return e;
    }

    /** The width (or height) of one column (or row) at the sheet's zoom. */
    private int size(int i, boolean rows) {
        float zoom = sheetModel.getZoom();
        return rows ? com.tf.cvcalc.doc.SheetMetrics.getRowOffset(i, i + 1, 0, sheetModel, zoom)
                : com.tf.cvcalc.doc.SheetMetrics.getColumnOffset(i, i + 1, 0, sheetModel, zoom);
    }

    /** The last row (or column) that shows in extent pixels from first on. */
    int lastVisible(int first, int extent, boolean rows) {
        int max = rows ? com.tf.cvcalc.doc.CellRange.MAX_ROW : com.tf.cvcalc.doc.CellRange.MAX_COLUMN;
        int i = first, pos = size(first, rows);
        while (i < max && pos < extent)
            pos += size(++i, rows);
        return i;
    }

    /** Tints the selected ranges, the active cell left white. */
    void paintSelection(java.awt.Graphics g) {
        com.tf.cvcalc.doc.RangeList sel = sheetModel.getSelection();
        g.setColor(SELECTION_COLOR);
        for (int i = 0; sel != null && i < sel.size(); i++) {
            com.tf.cvcalc.doc.CellRange r = sel.get(i);
            if (!r.isSingleCell())
                g.fillRect(getColumnX(r.getFirstColumn()), getRowY(r.getFirstRow()),
                        getColumnX(r.getLastColumn() + 1) - getColumnX(r.getFirstColumn()), getRowY(r.getLastRow() + 1) - getRowY(r.getFirstRow()));
        }
        if (sel != null && sel.size() > 1 || sel != null && !sel.get(0).isSingleCell()) {
            int row = sel.getActiveRow(), col = sel.getActiveColumn();
            g.setColor(getBackground());
            g.fillRect(getColumnX(col), getRowY(row), getColumnX(col + 1) - getColumnX(col), getRowY(row + 1) - getRowY(row));
        }
    }

    /** Frames the active cell. */
    void paintActiveCell(java.awt.Graphics g) {
        com.tf.cvcalc.doc.RangeList sel = sheetModel.getSelection();
        if (sel == null)
            return;
        int row = sel.getActiveRow(), col = sel.getActiveColumn();
        int x = getColumnX(col), y = getRowY(row);
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        g2.setColor(java.awt.Color.black);
        g2.setStroke(new java.awt.BasicStroke(2f));
        g2.drawRect(x, y, getColumnX(col + 1) - x - 1, getRowY(row + 1) - y - 1);
        g2.dispose();
    }
}
