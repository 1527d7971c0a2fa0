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
        return sheetModel.getSelection();
    }

    /** On the boundary: on the border of the selected range. */
    public HitTestResult hitTest(java.awt.event.MouseEvent e) {
        java.awt.geom.Area border = new SheetRegion(this).getBorderArea();
        return new HitTestResult(border != null && border.contains(e.getX(), e.getY()));
    }

    /** The cells the pane shows. */
    public com.tf.cvcalc.doc.CellRange getPaneRange() {
        return getVisibleRange();
    }

    /** Whether the pane holds frozen columns (the left panes 3 and 2) or frozen rows (the upper panes 3 and 1). */
    public boolean isFrozenPane(boolean columns) {
        com.tf.cvcalc.doc.Sheet sheet = getSheet();
        return columns ? sheet.isColumnsFrozen() && (this == sheetView.getPane(2) || this == sheetView.getPane(3))
                : sheet.isRowsFrozen() && (this == sheetView.getPane(1) || this == sheetView.getPane(3));
    }

    /** The pane's mouse handler; this and the other abstract members are SheetView's. */
    protected abstract CalcViewBase createSheetViewHelper();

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
        // a press on an AutoFilter arrow opens its column's drop-down (the drag handler leaves the selection)
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                int col = filterColumnAt(e.getPoint());
                if (col >= 0 && javax.swing.SwingUtilities.isLeftMouseButton(e))
                    com.tf.calc.view.action.FilterAction.INSTANCE.open((com.tf.calc.view.CalcSheetView) sheetView,
                            (com.tf.calc.doc.CalcSheet) sheetModel, col);
            }
        });
        // the factory lays the drawing view (the shapes) over the cells
        createViewFactory(null, this);
    }

    protected com.tf.cvcalc.view.SheetViewBase sheetView;

    protected com.tf.cvcalc.doc.Sheet sheetModel;

    protected javax.swing.JScrollBar horizontalScroll;

    protected javax.swing.JScrollBar verticalScroll;

    protected java.util.Map chartViews = new java.util.HashMap();

    public com.tf.cvcalc.view.SheetViewBase getContainerView() {
        return sheetView;
    }

    public com.tf.cvcalc.doc.Book getBook() {
        return sheetView.getBook();
    }

    public int getSheetIndex() {
        return sheetModel.getIndex();
    }

    /** Frozen panes show the sheet from its first column (row); the others from the scrolled one. */
    public int getFirstVisibleColumn() {
        return isFrozenPane(true) ? 0 : sheetModel.getPaneColumn(this == sheetView.getPane(2) || this == sheetView.getPane(3));
    }

    public int getFirstVisibleRow() {
        return isFrozenPane(false) ? 0 : sheetModel.getPaneRow(this == sheetView.getPane(1) || this == sheetView.getPane(3));
    }

    public com.tf.cvcalc.doc.CellRange getVisibleRange() {
        int row = getFirstVisibleRow(), col = getFirstVisibleColumn();
        return new com.tf.cvcalc.doc.CellRange(row, col, lastVisible(row, getHeight(), true), lastVisible(col, getWidth(), false));
    }

    /** The pane measures its own cells. */
    public com.tf.cvcalc.view.SheetPane getViewContext() {
        return this;
    }

    /** The pane's one shape view shows every shape of its sheet. */
    public com.tf.cvcalc.view.ShapeView getShapeView(com.tf.drawing.DrawingShape shape) {
        return (ShapeView) DrawingView.find(this);
    }

    public int getColumnX(int column) {
        return com.tf.cvcalc.doc.SheetMetrics.getColumnOffset(getFirstVisibleColumn(), column, 0, sheetModel, sheetModel.getZoom());
    }

    public int getRowY(int row) {
        return com.tf.cvcalc.doc.SheetMetrics.getRowOffset(getFirstVisibleRow(), row, 0, sheetModel, sheetModel.getZoom());
    }

    public java.awt.Rectangle toModelRectangle(java.awt.Rectangle viewBounds) {
        return toSheetBounds(viewBounds);
    }

    public com.tf.drawing.ShapeAnchor createAnchor(java.awt.Rectangle modelBounds) {
        return createAnchor(null, modelBounds);
    }

    public java.awt.Component getChartComponent(com.tf.cvcalc.doc.ChartElement chart) {
        return getChartView(chart);
    }

    /** The pane keeps nothing from the events; SheetView acts on them. */
    public void propertyChange(java.beans.PropertyChangeEvent e) {
    }

    protected void paintSheet(java.awt.Graphics g) {
        java.awt.Rectangle clip = g.getClipBounds();
        if (clip == null)
            clip = new java.awt.Rectangle(0, 0, getWidth(), getHeight());
        g.setColor(getBackground());
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
        int[] xs = edges(getFirstVisibleColumn(), getWidth(), false), ys = edges(getFirstVisibleRow(), getHeight(), true);
        int col0 = getFirstVisibleColumn(), row0 = getFirstVisibleRow();
        // gridlines, unless View settings turned them off
        g.setColor(GRID_COLOR);
        boolean grid = sheetModel.getBook().getSettings().isShowGridlines();
        for (int i = 1; grid && i < xs.length; i++)
            g.drawLine(xs[i] - 1, 0, xs[i] - 1, getHeight());
        for (int i = 1; grid && i < ys.length; i++)
            g.drawLine(0, ys[i] - 1, getWidth(), ys[i] - 1);
        // fills (a merged area is one cell without inner gridlines), then text and borders
        com.tf.cvcalc.doc.MergedCells merges = sheetModel.getMergedCells();
        java.util.Set done = new java.util.HashSet();
        for (int r = 0; r < ys.length - 1; r++) {
            for (int c = 0; c < xs.length - 1; c++) {
                com.tf.cvcalc.doc.CellRange m = merges.getMergeAt(row0 + r, col0 + c);
                if (m != null && !done.add(m))
                    continue;
                int row = m == null ? row0 + r : m.getFirstRow(), col = m == null ? col0 + c : m.getFirstColumn();
                java.awt.Rectangle cell = m == null ? new java.awt.Rectangle(xs[c], ys[r], xs[c + 1] - xs[c], ys[r + 1] - ys[r])
                        : new java.awt.Rectangle(getColumnX(col), getRowY(row), getColumnX(m.getLastColumn() + 1) - getColumnX(col),
                                getRowY(m.getLastRow() + 1) - getRowY(row));
                paintCell(g, row, col, cell, m != null);
            }
        }
        paintDataMarks(g, xs, ys, row0, col0);
        paintSelection(g);
        paintActiveCell(g);
        // a frozen or split pane ends at a dark line
        g.setColor(java.awt.Color.darkGray);
        if (isFrozenPane(false) || sheetModel.getSplitY() > 0 && (this == sheetView.getPane(1) || this == sheetView.getPane(3)))
            g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
        if (isFrozenPane(true) || sheetModel.getSplitX() > 0 && (this == sheetView.getPane(2) || this == sheetView.getPane(3)))
            g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight());
    }

    /** One cell (or merged area) in its bounds: fill, value in its number format and font, borders. */
    void paintCell(java.awt.Graphics g, int row, int col, java.awt.Rectangle b, boolean merged) {
        com.tf.cvcalc.doc.Cell stored = sheetModel.getStoredCell(row, col);
        // a cell of a hidden row or column paints nothing, not even text running over its neighbours
        if (stored == null && !merged || b.width <= 0 || b.height <= 0)
            return;
        com.tf.cvcalc.base.format.CellFormat f = sheetModel.getCellFormat(row, col);
        if (f.getFillColor() != com.tf.cvcalc.base.format.CellFormat.NO_FILL || merged) {
            g.setColor(f.getFillColor() == com.tf.cvcalc.base.format.CellFormat.NO_FILL ? getBackground() : new java.awt.Color(f.getFillColor()));
            g.fillRect(b.x, b.y, b.width - 1, b.height - 1);
        }
        Object value = stored == null ? null : stored.getValue();
        if (value != null) {
            String text = f.format(value);
            java.awt.FontMetrics fm = g.getFontMetrics(f.getFont(sheetModel.getZoom()));
            int w = fm.stringWidth(text), align = f.getAlignment(), x;
            if (align == com.tf.cvcalc.base.format.CellFormat.ALIGN_GENERAL)
                align = value instanceof Number ? com.tf.cvcalc.base.format.CellFormat.ALIGN_RIGHT
                        : value instanceof String ? com.tf.cvcalc.base.format.CellFormat.ALIGN_LEFT : com.tf.cvcalc.base.format.CellFormat.ALIGN_CENTER;
            if (align == com.tf.cvcalc.base.format.CellFormat.ALIGN_RIGHT)
                x = b.width - 3 - w;
            else if (align == com.tf.cvcalc.base.format.CellFormat.ALIGN_CENTER)
                x = (b.width - w) / 2;
            else
                x = 2 + f.getIndent() * fm.charWidth('0') * 3;
            // a text too wide runs over the empty cells beside it, hiding their gridlines
            java.awt.Rectangle tb = merged || !(value instanceof String) ? b : overflowBounds(b, row, col, w, align);
            g.setColor(getBackground());
            g.fillRect(tb.x, b.y, b.x - tb.x, b.height - 1);
            g.fillRect(b.x + b.width - 1, b.y, tb.x + tb.width - b.x - b.width, b.height - 1);
            x += b.x - tb.x;
            java.awt.Graphics2D cg = (java.awt.Graphics2D) g.create(tb.x, b.y, tb.width - 1, b.height - 1);
            cg.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            cg.setFont(fm.getFont());
            // a hyperlink cell shows blue and underlined
            boolean link = sheetModel.getHyperlinks().getHyperlink(row, col) != null;
            cg.setColor(link ? java.awt.Color.blue : new java.awt.Color(f.getFontColor()));
            int v = f.getVerticalAlignment(), y;
            if (v == com.tf.cvcalc.base.format.CellFormat.VALIGN_TOP)
                y = fm.getAscent() + 1;
            else if (v == com.tf.cvcalc.base.format.CellFormat.VALIGN_CENTER)
                y = (b.height - fm.getHeight()) / 2 + fm.getAscent();
            else
                y = b.height - 2 - fm.getDescent();
            cg.drawString(text, x, y);
            if (f.isUnderline() || link)
                cg.drawLine(x, y + 1, x + w, y + 1);
            cg.dispose();
        }
        for (int side = 0; side < 4; side++)
            paintBorder(g, f.getBorderStyle(side), f.getBorderColor(side), side, b);
    }

    /**
     * The bounds a text of width w may take: the empty cells of the pane to the right of left
     * aligned text, to the left of right aligned text, on both sides of centred text.
     */
    private java.awt.Rectangle overflowBounds(java.awt.Rectangle b, int row, int col, int w, int align) {
        int need = w + 4 - b.width, left = b.x, right = b.x + b.width;
        if (need <= 0)
            return b;
        if (align == com.tf.cvcalc.base.format.CellFormat.ALIGN_CENTER)
            need = (need + 1) / 2;
        for (int c = col + 1; align != com.tf.cvcalc.base.format.CellFormat.ALIGN_RIGHT && right - b.x - b.width < need
                && right < getWidth() && isEmptyCell(row, c); c++)
            right = getColumnX(c + 1);
        for (int c = col - 1; align != com.tf.cvcalc.base.format.CellFormat.ALIGN_LEFT && b.x - left < need
                && left > 0 && c >= 0 && isEmptyCell(row, c); c--)
            left = getColumnX(c);
        return new java.awt.Rectangle(left, b.y, right - left, b.height);
    }

    private boolean isEmptyCell(int row, int col) {
        return col <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN && sheetModel.getStoredCell(row, col) == null
                && sheetModel.getMergedCells().getMergeAt(row, col) == null;
    }

    private com.tf.cvcalc.doc.CellRange getAutoFilter() {
        return sheetModel instanceof com.tf.calc.doc.CalcSheet ? ((com.tf.calc.doc.CalcSheet) sheetModel).getAutoFilter() : null;
    }

    /** The AutoFilter column whose arrow lies under a point, or -1. */
    int filterColumnAt(java.awt.Point p) {
        com.tf.cvcalc.doc.CellRange list = getAutoFilter();
        for (int c = getFirstVisibleColumn(); list != null && c <= list.getLastColumn() && getColumnX(c) < getWidth(); c++)
            if (list.containsColumn(c) && filterArrow(list, c).contains(p))
                return c;
        return -1;
    }

    /** The drop-down arrow of an AutoFilter column: a square at the right of its header cell. */
    java.awt.Rectangle filterArrow(com.tf.cvcalc.doc.CellRange list, int col) {
        int x2 = getColumnX(col + 1), y = getRowY(list.getFirstRow()), h = getRowY(list.getFirstRow() + 1) - y;
        int s = Math.min(15, h - 1);
        return new java.awt.Rectangle(x2 - s - 1, y + h - s - 1, s, s);
    }

    /** Over the cells: AutoFilter arrows, comment markers, and the notes shown all the time. */
    private void paintDataMarks(java.awt.Graphics g, int[] xs, int[] ys, int row0, int col0) {
        com.tf.cvcalc.doc.CellRange list = getAutoFilter();
        for (int c = 0; list != null && list.getFirstRow() >= row0 && list.getFirstRow() < row0 + ys.length - 1 && c < xs.length - 1; c++) {
            if (!list.containsColumn(col0 + c))
                continue;
            java.awt.Rectangle a = filterArrow(list, col0 + c);
            g.setColor(java.awt.Color.lightGray);
            g.fill3DRect(a.x, a.y, a.width, a.height, true);
            g.setColor(java.awt.Color.black);
            int cx = a.x + a.width / 2, cy = a.y + a.height / 2;
            g.fillPolygon(new int[] {cx - 4, cx + 4, cx}, new int[] {cy - 2, cy - 2, cy + 2}, 3);
        }
        com.tf.cvcalc.doc.CommentList comments = sheetModel.getCommentList();
        for (int r = 0; r < ys.length - 1; r++)
            for (int c = 0; c < xs.length - 1; c++) {
                com.tf.cvcalc.doc.Comment note = comments.getComment(row0 + r, col0 + c);
                if (note == null)
                    continue;
                int x = xs[c + 1] - 1, y = ys[r];
                g.setColor(java.awt.Color.red);
                g.fillPolygon(new int[] {x - 6, x, x}, new int[] {y, y, y + 6}, 3);
                if (!note.isVisible())
                    continue;
                // the note box beside the cell, with its text line by line
                String[] lines = note.getText().split("\n");
                java.awt.FontMetrics fm = g.getFontMetrics();
                int w = 100;
                for (int i = 0; i < lines.length; i++)
                    w = Math.max(w, fm.stringWidth(lines[i]) + 8);
                java.awt.Rectangle box = new java.awt.Rectangle(x + 10, y + 2, w, lines.length * fm.getHeight() + 6);
                g.setColor(java.awt.Color.black);
                g.drawLine(x, y, box.x, box.y + 4);
                g.setColor(new java.awt.Color(0xff, 0xff, 0xe1));
                g.fillRect(box.x, box.y, box.width, box.height);
                g.setColor(java.awt.Color.black);
                g.drawRect(box.x, box.y, box.width, box.height);
                for (int i = 0; i < lines.length; i++)
                    g.drawString(lines[i], box.x + 4, box.y + 3 + fm.getAscent() + i * fm.getHeight());
            }
    }

    /** One side of a cell's border in its line style. */
    static void paintBorder(java.awt.Graphics g, int style, int color, int side, java.awt.Rectangle b) {
        if (style == com.tf.cvcalc.base.format.CellFormat.BORDER_NONE)
            return;
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        g2.setColor(new java.awt.Color(color));
        float width = style == com.tf.cvcalc.base.format.CellFormat.BORDER_MEDIUM ? 2f : style == com.tf.cvcalc.base.format.CellFormat.BORDER_THICK ? 3f : 1f;
        float[] dash = style == com.tf.cvcalc.base.format.CellFormat.BORDER_DASHED ? new float[] {3f, 2f}
                : style == com.tf.cvcalc.base.format.CellFormat.BORDER_DOTTED ? new float[] {1f, 1f} : null;
        g2.setStroke(new java.awt.BasicStroke(width, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 10f, dash, 0f));
        int x1 = b.x - 1, y1 = b.y - 1, x2 = b.x + b.width - 1, y2 = b.y + b.height - 1;
        int[] line = side == com.tf.cvcalc.base.format.CellFormat.LEFT ? new int[] {x1, y1, x1, y2}
                : side == com.tf.cvcalc.base.format.CellFormat.TOP ? new int[] {x1, y1, x2, y1}
                : side == com.tf.cvcalc.base.format.CellFormat.RIGHT ? new int[] {x2, y1, x2, y2} : new int[] {x1, y2, x2, y2};
        g2.drawLine(line[0], line[1], line[2], line[3]);
        if (style == com.tf.cvcalc.base.format.CellFormat.BORDER_DOUBLE) {
            // the second line lies inside the cell
            int dx = side == com.tf.cvcalc.base.format.CellFormat.LEFT ? 2 : side == com.tf.cvcalc.base.format.CellFormat.RIGHT ? -2 : 0;
            int dy = side == com.tf.cvcalc.base.format.CellFormat.TOP ? 2 : side == com.tf.cvcalc.base.format.CellFormat.BOTTOM ? -2 : 0;
            g2.drawLine(line[0] + dx, line[1] + dy, line[2] + dx, line[3] + dy);
        }
        g2.dispose();
    }

    /** The band of a border or fill-handle drag: a gray frame around the cells it covers. */
    protected void paintOverlays(java.awt.Graphics g) {
        com.tf.cvcalc.doc.CellRange band = sheetView.getDragBand();
        if (band == null)
            band = sheetView.getDropRange();
        if (band == null)
            return;
        // edges past the pane are drawn just outside it
        com.tf.cvcalc.doc.CellRange shown = getVisibleRange();
        int r1 = Math.max(band.getFirstRow(), shown.getFirstRow() - 1), r2 = Math.min(band.getLastRow(), shown.getLastRow() + 1);
        int c1 = Math.max(band.getFirstColumn(), shown.getFirstColumn() - 1), c2 = Math.min(band.getLastColumn(), shown.getLastColumn() + 1);
        if (r1 > r2 || c1 > c2)
            return;
        int x = getColumnX(c1), y = getRowY(r1);
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        g2.setColor(java.awt.Color.gray);
        g2.setStroke(new java.awt.BasicStroke(3f));
        g2.drawRect(x, y, getColumnX(c2 + 1) - x - 1, getRowY(r2 + 1) - y - 1);
        g2.dispose();
    }

    protected com.tf.cvcalc.view.ViewSettings createViewSettings() {
        return new ViewSettings();
    }

    protected abstract com.tf.cvcalc.view.ViewFactory createViewFactory(com.tf.cvcalc.view.SharedViewContext context, com.tf.cvcalc.view.BookView bookView);

    /** Tells the sheet container that the shapes changed ("shapeListChanged") or only their selection. */
    public void drawingChanged(com.tf.drawing.DrawingEvent e) {
        boolean selection = e.getSource() instanceof com.tf.drawing.handler.ShapeEvent
                && ((com.tf.drawing.handler.ShapeEvent) e.getSource()).getType() == com.tf.drawing.handler.ShapeEvent.SELECTION;
        getContainerView().propertyChange(new java.beans.PropertyChangeEvent(this, selection ? "shapeSelection" : "shapeListChanged", null, e.getSource()));
    }

    /** The pane pressed while picking references becomes the active one. */
    public void selectSourceSheet(java.awt.event.MouseEvent e) {
        sheetView.setActiveView((BookView) e.getSource());
    }

    public abstract void mouseDragged(java.awt.event.MouseEvent e, int row, int column);

    public abstract void showEditorAt(int row, int column, com.tf.cvcalc.base.format.TextFormat format, boolean warnShared);

    public abstract javax.swing.JComponent getEditorComponent();

    protected abstract boolean allowsOverlay();

    /** Drops the pane's mouse handler and its chart views. */
    public void dispose() {
        removeMouseListener(dragHandler);
        removeMouseMotionListener(dragHandler);
        chartViews.clear();
    }

    public abstract com.tf.cvcalc.doc.RangeList currentRange();

    public abstract com.tf.cvcalc.view.chart.ChartView createChartView(com.tf.cvcalc.doc.ChartElement chart);

    public abstract com.tf.cvcalc.view.ui.ChartEditor createChartEditor(com.tf.cvcalc.doc.ChartModel chart);

    public abstract void putChartView(com.tf.cvcalc.doc.chart.ChartSource source, com.tf.cvcalc.view.chart.ChartView view);

    /** The registered view of the chart, else the view the chart has. */
    public com.tf.cvcalc.view.chart.ChartView getChartView(com.tf.cvcalc.doc.ChartModel chart) {
        Object v = chartViews.get(chart);
        return (com.tf.cvcalc.view.chart.ChartView) (v != null || !(chart instanceof com.tf.calc.doc.CalcChartModel) ? v : ((com.tf.calc.doc.CalcChartModel) chart).getView());
    }

    public void refresh() {
        repaint();
    }

    public java.awt.Rectangle getViewBounds() {
        return new java.awt.Rectangle(0, 0, getWidth(), getHeight());
    }

    /** A shape that takes text has a text link, never linked to a cell here; pictures and groups have none. */
    public com.tf.drawing.ShapeInfo getShapeInfo(com.tf.drawing.DrawingShape shape) {
        boolean text = shape instanceof com.tf.drawing.Shape && !((com.tf.drawing.Shape) shape).isPicture()
                && !(shape instanceof com.tf.drawing.GroupShape);
        return new com.tf.drawing.ShapeInfo(text ? new com.tf.drawing.TextLink(false) : null);
    }

    public abstract void initEditor();

    public abstract com.tf.calc.view.ui.CellEditor getCellEditor();

    public com.tf.cvcalc.view.CellCursor getCellCursor() {
        return new com.tf.cvcalc.view.CellCursor(this);
    }

    public abstract void commitInput(com.tf.cvcalc.doc.CellSelection target, String text, byte changeType) throws Exception;

    /** The references are painted from the formula range itself, so the layer holds no state. */
    public com.tf.calc.view.reference.ReferenceLayer getReferenceLayer() {
        return new com.tf.calc.view.reference.ReferenceLayer();
    }

    public com.tf.cvcalc.view.SheetView getCurrentSheetView() {
        return sheetView;
    }

    /** The active sheet of the container. */
    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        return sheetView.getActiveSheet();
    }

    public com.tf.cvcalc.doc.BookProperties getProperties() {
        return getBook().getProperties();
    }

    /** The book now matches its file: it is no longer modified. */
    public void markSaved() {
        getProperties().setBoolean("boolean Modified", false);
    }

    private final DragTracker dragTracker = new DragTracker();

    public com.tf.cvcalc.view.DragTracker getDragTracker() {
        return dragTracker;
    }

    /** The handler of the pane's own mouse events. */
    public CalcViewBase getMouseHandler() {
        return dragHandler;
    }

    public com.tf.cvcalc.view.PaneView getActiveView() {
        return sheetView.getActiveView();
    }

    /** The views of the shapes of this view's sheets. */
    public com.tf.cvcalc.view.DrawingLayer getDrawingLayer() {
        return new com.tf.cvcalc.view.DrawingLayer(this);
    }

    /** The anchor of bounds measured from the top left of the sheet at its zoom. */
    public com.tf.drawing.ShapeAnchor createAnchor(com.tf.drawing.DrawingObject shape, java.awt.Rectangle sheetBounds) {
        return com.tf.drawing.ShapeAnchor.create(getSheet(), sheetBounds, 0, 0, getSheet().getZoom());
    }

    /** View bounds measured from the sheet's top left instead of the first visible cell. */
    public java.awt.Rectangle toSheetBounds(java.awt.Rectangle viewBounds) {
        float zoom = getSheet().getZoom();
        return new java.awt.Rectangle(viewBounds.x + com.tf.cvcalc.doc.SheetMetrics.getColumnOffset(0, getFirstVisibleColumn(), 0, getSheet(), zoom),
                viewBounds.y + com.tf.cvcalc.doc.SheetMetrics.getRowOffset(0, getFirstVisibleRow(), 0, getSheet(), zoom), viewBounds.width, viewBounds.height);
    }

    /** Registers the view of a chart placed on the sheet. */
    public void addChart(com.tf.cvcalc.doc.EmbeddedChartModel model, com.tf.calc.view.ChartComponent view) {
        putChartView(model, view);
    }

    /** On a cell: inside the pane. */
    public com.tf.cvcalc.view.CellLocation locate(java.awt.event.MouseEvent e) {
        return new CellLocation(contains(e.getPoint()));
    }

    public abstract void showError(com.tf.calc.doc.exception.ErrorInfo error);

    /** The shape under the mouse (its place in the sheet's shapes), null over none. */
    public com.tf.drawing.ShapeHit findShapeAt(java.awt.event.MouseEvent e) {
        DrawingView dv = DrawingView.find(this);
        java.awt.Point p = javax.swing.SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), dv);
        return dv != null && dv.contains(p.x, p.y) ? ((ShapeView) dv).findShapeAt(p) : null;
    }

    public abstract Object getSheetBean();

    public java.beans.PropertyChangeListener getPropertyListener() {
        return this;
    }

    /** Pane measuring (CellMeasurer). */
    public void setSheet(com.tf.cvcalc.doc.Sheet sheet) {
        this.sheetModel = sheet;
    }

    /** The zoom cells are measured at; autofit measures at 1.0. */
    private float measureZoom = 1f;

    public void setScale(float scale) {
        measureZoom = scale;
    }

    public void setZoom(float zoom) {
        measureZoom = zoom;
    }

    public java.awt.Rectangle getRectangle() {
        return getBounds();
    }

    public int measure(com.tf.cvcalc.base.util.CellValue value, com.tf.cvcalc.base.format.CellFormat format, java.awt.Rectangle bounds) {
        return measureText(value, format, bounds);
    }

    /** The width a value needs in its number format and font, with the margins paintCell leaves. */
    public int measureText(com.tf.cvcalc.base.util.CellValue value, com.tf.cvcalc.base.format.CellFormat format, java.awt.Rectangle bounds) {
        Object v = value == null ? null : value.getValue();
        return v == null ? 0 : metrics(format, measureZoom).stringWidth(format.format(v)) + 6;
    }

    private static final java.awt.Graphics SCRATCH = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();

    /** The metrics of a format's font, with no pane painted yet. */
    public static java.awt.FontMetrics metrics(com.tf.cvcalc.base.format.CellFormat format, float zoom) {
        return SCRATCH.getFontMetrics(format.getFont(zoom));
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

    /** Tints the selected ranges, all but the active cell. */
    void paintSelection(java.awt.Graphics g) {
        com.tf.cvcalc.doc.RangeList sel = sheetModel.getSelection();
        if (sel == null || sel.size() == 1 && sel.get(0).isSingleCell())
            return;
        java.awt.geom.Area tint = new java.awt.geom.Area();
        for (int i = 0; i < sel.size(); i++)
            tint.add(new java.awt.geom.Area(rangeBounds(sel.get(i))));
        tint.subtract(new java.awt.geom.Area(rangeBounds(sheetModel.getCellRange(sel.getActiveRow(), sel.getActiveColumn()))));
        g.setColor(SELECTION_COLOR);
        ((java.awt.Graphics2D) g).fill(tint);
    }

    /** The pixel bounds of a range in this pane, clamped to a little past the pane. */
    java.awt.Rectangle rangeBounds(com.tf.cvcalc.doc.CellRange r) {
        int first = getFirstVisibleRow(), left = getFirstVisibleColumn();
        int lastRow = Math.min(r.getLastRow(), lastVisible(first, getHeight(), true));
        int lastCol = Math.min(r.getLastColumn(), lastVisible(left, getWidth(), false));
        int y1 = r.getFirstRow() < first ? -2 : getRowY(r.getFirstRow()), x1 = r.getFirstColumn() < left ? -2 : getColumnX(r.getFirstColumn());
        int y2 = lastRow < first ? -2 : getRowY(lastRow + 1), x2 = lastCol < left ? -2 : getColumnX(lastCol + 1);
        return new java.awt.Rectangle(x1, y1, Math.max(0, x2 - x1), Math.max(0, y2 - y1));
    }

    /** Frames the active cell and a single selected range, with the fill handle where SheetRegion finds it. */
    void paintActiveCell(java.awt.Graphics g) {
        com.tf.cvcalc.doc.RangeList sel = sheetModel.getSelection();
        if (sel == null)
            return;
        java.awt.Rectangle b = rangeBounds(sheetModel.getCellRange(sel.getActiveRow(), sel.getActiveColumn()));
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        g2.setColor(java.awt.Color.black);
        g2.setStroke(new java.awt.BasicStroke(2f));
        g2.drawRect(b.x, b.y, b.width - 1, b.height - 1);
        if (sel.size() == 1) {
            b = rangeBounds(sel.get(0));
            g2.drawRect(b.x, b.y, b.width - 1, b.height - 1);
        }
        // the handle only where the drag handler takes it: on the active pane
        java.awt.geom.Area handle = new SheetRegion(this).getFillHandleArea();
        if (handle != null && sheetView.getActiveSheetView() == this) {
            b = handle.getBounds();
            g2.setColor(java.awt.Color.white);
            g2.fill(b);
            g2.setColor(java.awt.Color.black);
            g2.fillRect(b.x + 1, b.y + 1, b.width - 2, b.height - 2);
        }
        g2.dispose();
    }
}
