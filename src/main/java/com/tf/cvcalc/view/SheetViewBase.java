package com.tf.cvcalc.view;

import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.CellRange;

/** Base of the sheet container (four panes); CalcSheetView extends it. */
public abstract class SheetViewBase extends javax.swing.JComponent implements com.tf.cvcalc.view.SheetView, java.beans.PropertyChangeListener, java.awt.event.FocusListener {
    public com.tf.calc.view.CalcEditorContext getEditorContext() {
        return (com.tf.calc.view.CalcEditorContext) app;
    }

    /** The cell under the last mouse press or drag in a pane. */
    private int activeRow, activeColumn;

    public int getActiveRow() {
        return activeRow;
    }

    public int getActiveColumn() {
        return activeColumn;
    }

    public void setActiveCell(int row, int column) {
        activeRow = row;
        activeColumn = column;
    }

    public void endCellEdit() {
        stopEditing();
    }

    public void setSelection(com.tf.cvcalc.doc.RangeList ranges) {
        getActiveSheet().setSelection(ranges);
    }

    /** Selects one range (a row picked in the header, for instance). */
    public void setSelection(com.tf.cvcalc.doc.CellRange range) {
        setSelection(new com.tf.cvcalc.doc.RangeList(range));
    }

    /**
     * The selection changed: the cell last pointed at or moved to (else the active cell) is
     * scrolled into view and the window told ("selction").
     */
    public void notifySelection(com.tf.cvcalc.doc.RangeList oldRanges, com.tf.cvcalc.doc.RangeList newRanges) {
        com.tf.cvcalc.doc.RangeList sel = getActiveSheet().getSelection();
        if (sel.containsCell(activeRow, activeColumn))
            scrollToCell(getActiveView(), activeRow, activeColumn);
        else
            scrollToCell(getActiveView(), sel.getActiveRow(), sel.getActiveColumn());
        repaint();
        java.beans.PropertyChangeEvent evt = new java.beans.PropertyChangeEvent(this, "selction", oldRanges, sel);
        app.propertyChange(evt);
        // the input document (and so the formula bar) takes the new active cell's text
        propertyChange(evt);
        // the formatting tool bar follows the active cell
        firePropertyChange("selection", null, sel);
    }

    /** Moves the pane's first row and column so that the cell shows whole, then syncs the scroll bars. */
    public void scrollToCell(com.tf.cvcalc.view.BookView pane, int row, int column) {
        com.tf.cvcalc.doc.Sheet sheet = getActiveSheet();
        int top = sheet.getTopRow(), left = sheet.getLeftColumn();
        // frozen rows and columns always show; the rest scrolls
        int height = scrollExtent(true), width = scrollExtent(false);
        if (height > 0 && width > 0) {
            if (row < sheet.getSplitRow())
                ;
            else if (row < top)
                top = row;
            else
                while (top < row && pane.lastVisible(top, height, true) <= row)
                    top++;
            if (column < sheet.getSplitColumn())
                ;
            else if (column < left)
                left = column;
            else
                while (left < column && pane.lastVisible(left, width, false) <= column)
                    left++;
        }
        scrollTo(top, left);
    }

    /** The height (width) of the scrolled part: the lower panes when rows are frozen, the right ones for columns. */
    private int scrollExtent(boolean rows) {
        com.tf.cvcalc.doc.Sheet sheet = getActiveSheet();
        // split panes: the active one's half
        com.tf.cvcalc.view.BookView scrolled = sheet.getSplitX() + sheet.getSplitY() > 0 ? getActiveView() : sheetViews[3];
        if (rows)
            return (sheet.isRowsFrozen() ? sheetViews[2] : scrolled).getHeight();
        return (sheet.isColumnsFrozen() ? sheetViews[1] : scrolled).getWidth();
    }

    /** Shows the sheet from a first row and column; the scroll bars follow. */
    public void scrollTo(int top, int left) {
        com.tf.cvcalc.doc.Sheet sheet = getActiveSheet();
        top = Math.max(sheet.getSplitRow(), Math.min(top, com.tf.cvcalc.doc.CellRange.MAX_ROW));
        left = Math.max(sheet.getSplitColumn(), Math.min(left, com.tf.cvcalc.doc.CellRange.MAX_COLUMN));
        if (top == sheet.getTopRow() && left == sheet.getLeftColumn())
            return;
        sheet.setTopRow(top);
        sheet.setLeftColumn(left);
        syncScrollBars();
        repaint();
    }

    /** The bars show the first row and column; their range grows past the last one reached. */
    public void syncScrollBars() {
        com.tf.cvcalc.doc.Sheet sheet = getActiveSheet();
        com.tf.cvcalc.view.BookView pane = getActiveView();
        int rows = Math.max(1, pane.lastVisible(sheet.getTopRow(), scrollExtent(true), true) - sheet.getTopRow());
        int cols = Math.max(1, pane.lastVisible(sheet.getLeftColumn(), scrollExtent(false), false) - sheet.getLeftColumn());
        // the bars' own events are not user scrolling
        java.awt.event.AdjustmentListener l = scrollAdjuster instanceof java.awt.event.AdjustmentListener
                ? (java.awt.event.AdjustmentListener) scrollAdjuster : null;
        verticalBar.removeAdjustmentListener(l);
        horizontalBar.removeAdjustmentListener(l);
        verticalBar.setValues(sheet.getTopRow(), rows, 0, Math.min(com.tf.cvcalc.doc.CellRange.MAX_ROW + 1,
                Math.max(sheet.getTopRow() + rows * 2, 100)));
        verticalBar.setBlockIncrement(rows);
        horizontalBar.setValues(sheet.getLeftColumn(), cols, 0, Math.min(com.tf.cvcalc.doc.CellRange.MAX_COLUMN + 1,
                Math.max(sheet.getLeftColumn() + cols * 2, 26)));
        horizontalBar.setBlockIncrement(cols);
        if (l != null) {
            verticalBar.addAdjustmentListener(l);
            horizontalBar.addAdjustmentListener(l);
        }
    }

    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        return getSheet();
    }

    public com.tf.cvcalc.doc.Book getBook() {
        return (com.tf.cvcalc.doc.Book) app.getMainBean().getDocumentModel();
    }

    /** The one undo edit source of this view; subclasses answer their own. */
    public abstract javax.swing.undo.UndoableEditSupport getUndoEditSupport();

    public javax.swing.undo.UndoableEditSupport getUndoSupport() {
        return getUndoEditSupport();
    }

    /** False while the active sheet is protected: drags neither move nor fill its cells. */
    public boolean isSheetEditable() {
        return getActiveSheet() != null && !getActiveSheet().isProtected();
    }

    protected com.tf.cvcalc.doc.CellRange dragBand;

    public com.tf.cvcalc.doc.CellRange getDragBand() {
        return dragBand;
    }

    public void setDragBand(com.tf.cvcalc.doc.CellRange band) {
        this.dragBand = band;
    }

    protected com.tf.cvcalc.doc.CellRange copySource;

    public com.tf.cvcalc.doc.CellRange getCopySource() {
        return copySource;
    }

    public void setCopySource(com.tf.cvcalc.doc.CellRange source) {
        this.copySource = source;
    }

    protected com.tf.cvcalc.doc.CellRange dropRange;

    public com.tf.cvcalc.doc.CellRange getDropRange() {
        return dropRange;
    }

    public void setDropRange(com.tf.cvcalc.doc.CellRange target) {
        this.dropRange = target;
    }

    protected com.tf.cvcalc.doc.CellRange dragSource;

    public com.tf.cvcalc.doc.CellRange getDragSource() {
        return dragSource;
    }

    public void setDragSource(com.tf.cvcalc.doc.CellRange source) {
        this.dragSource = source;
    }

    /** The drag band changed: the panes paint it anew. */
    public void invalidateDragArea() {
        repaint();
    }

    public SheetPainter getSheetPainter() {
        return new SheetPainter(this);
    }

    public abstract boolean isEditing();

    public com.tf.cvcalc.view.EventBus getEventBus() {
        if (eventBus == null)
            eventBus = new com.tf.cvcalc.view.EventBus(this);
        return eventBus;
    }

    private com.tf.cvcalc.view.EventBus eventBus;
    private final com.tf.cvcalc.view.EditNotifier editNotifier = new com.tf.cvcalc.view.EditNotifier();

    public com.tf.cvcalc.view.bean.ViewBean getViewHost() {
        return app.getMainBean();
    }

    /** The key/reference mode of the sheet (the pane key handlers read and set it). */
    protected com.tf.cvcalc.view.ModeController modeController = new com.tf.calc.view.reference.ReferenceModeController();

    public com.tf.cvcalc.view.ModeController getModeController() {
        return modeController;
    }

    public com.tf.cvcalc.view.BookView getActiveSheetView() {
        return getActiveView();
    }

    public com.tf.cvcalc.doc.Book getDocument() {
        return getBook();
    }

    public com.tf.cvcalc.view.PopupMenuFactory getPopupHandler() {
        return (com.tf.cvcalc.view.PopupMenuFactory) menuHandler;
    }

    private final com.tf.calc.view.MouseController mouseController = new com.tf.calc.view.MouseController();

    public Object getMouseController() {
        return mouseController;
    }

    protected SheetViewBase(com.tf.cvcalc.view.CalcApp app) {
        this.app = app;
        createView();
        setLayout(new SheetLayout());
        // the buttons of the outline beside the headers
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                outline(null, e.getPoint());
            }
        });
        horizontalBar = new javax.swing.JScrollBar(javax.swing.JScrollBar.HORIZONTAL);
        verticalBar = new javax.swing.JScrollBar(javax.swing.JScrollBar.VERTICAL);
        add("HORIZONTAL_SCROLL", horizontalBar);
        add("VERTICAL_SCROLL", verticalBar);
        bitFlagView = new com.tf.calc.view.BitFlagView();
        addChildViews();
        helper = createHelper();
        scrollAdjuster = createScrollAdjuster();
        wheelHandler = createWheelHandler();
        repaintHandler = createRepaintHandler();
        selectionPolicy = createSelectionPolicy();
        referenceHelper = createReferenceHelper();
        createMenus();
        updateUI();
        showSheet(getBook().getActiveSheetIndex());
    }

    protected com.tf.cvcalc.view.CalcApp app;

    /** Pane 3 (the main pane) until another pane takes the focus. */
    private com.tf.cvcalc.view.BookView activeView;

    private javax.swing.JComponent sheetTabBar;

    private boolean paintEnabled = true;

    protected com.tf.cvcalc.view.ViewHelper helper;

    protected com.tf.cvcalc.view.ScrollAdjuster scrollAdjuster;

    protected com.tf.cvcalc.view.WheelHandler wheelHandler;

    protected com.tf.cvcalc.view.RepaintHandler repaintHandler;

    protected com.tf.cvcalc.view.SelectionPolicy selectionPolicy;

    protected com.tf.cvcalc.view.ReferenceHelper referenceHelper;

    /** Nothing is drawn while painting is off (a sheet switch in progress). */
    public void paint(java.awt.Graphics g) {
        if (paintEnabled)
            super.paint(g);
    }

    /**
     * Places the named children. Pane 3 (SHEETVIEW_MAIN) takes the room right of the main row
     * header and below the main column header; the sheet tabs share the bottom line with the
     * horizontal scroll bar. Without split or freeze the other panes and headers get no size;
     * frozen rows take pane 3 and 1 (upper), frozen columns pane 3 and 2 (left).
     */
    class SheetLayout implements java.awt.LayoutManager {
        java.util.Map parts = new java.util.HashMap();

        public void addLayoutComponent(String name, java.awt.Component comp) {
            parts.put(name, comp);
        }

        public void removeLayoutComponent(java.awt.Component comp) {
            parts.values().remove(comp);
        }

        public java.awt.Dimension preferredLayoutSize(java.awt.Container parent) {
            return new java.awt.Dimension(400, 300);
        }

        public java.awt.Dimension minimumLayoutSize(java.awt.Container parent) {
            return new java.awt.Dimension(100, 80);
        }

        /** How far right the headers and panes go: on a chart sheet past the edge, to paint nothing over the chart. */
        private int aside;

        private void place(String name, int x, int y, int w, int h) {
            java.awt.Component c = (java.awt.Component) parts.get(name);
            if (c != null)
                c.setBounds(x + aside, y, Math.max(w, 0), Math.max(h, 0));
        }

        public void layoutContainer(java.awt.Container parent) {
            for (int i = 0; i < parent.getComponentCount(); i++)
                parent.getComponent(i).setBounds(0, 0, 0, 0);
            int w = parent.getWidth(), h = parent.getHeight();
            // the row outline left of the row headers, the column outline above the column headers
            int ow = outlineWidth = outlineSize(false), oh = outlineHeight = outlineSize(true);
            int rw = size("MAIN_ROW_HEADER").width, ch = size("MAIN_COL_HEADER").height, x = ow + rw, y = oh + ch;
            int sw = verticalBar.getPreferredSize().width, sh = horizontalBar.getPreferredSize().height;
            int tabs = w * 3 / 5, gap = 6;
            int pw = w - x - sw, ph = h - y - sh, uh = ph, lw = pw;
            com.tf.cvcalc.doc.Sheet sheet = getActiveSheet();
            aside = sheet.getSheetType() == 2 ? w : 0;
            if (sheet.isRowsFrozen())
                uh = Math.min(sheet.getHeightBetween(0, sheet.getSplitRow()), ph);
            else if (sheet.getSplitY() > 0)
                uh = Math.min(sheet.getSplitY(), ph);
            if (sheet.isColumnsFrozen())
                lw = Math.min(sheet.getColumnOffset(0, sheet.getSplitColumn()), pw);
            else if (sheet.getSplitX() > 0)
                lw = Math.min(sheet.getSplitX(), pw);
            place("GROUP_SHEET_HEADER", ow, oh, rw, ch);
            place("MAIN_COL_HEADER", x, oh, lw, ch);
            place("SUB_COL_HEADER", x + lw, oh, pw - lw, ch);
            place("MAIN_ROW_HEADER", ow, y, rw, uh);
            place("SUB_ROW_HEADER", ow, y + uh, rw, ph - uh);
            place("SHEETVIEW_MAIN", x, y, lw, uh);
            place("SHEETVIEW_UPPER_RIGHT", x + lw, y, pw - lw, uh);
            place("SHEETVIEW_LOWER_LEFT", x, y + uh, lw, ph - uh);
            place("SHEETVIEW_LOWER_RIGHT", x + lw, y + uh, pw - lw, ph - uh);
            place("VERTICAL_SCROLL", w - sw, 0, sw, h - sh);
            aside = 0;
            place("SHEET_TAB", 0, h - sh, tabs, sh);
            place("SHEET_TAB_BOUNDS", tabs, h - sh, gap, sh);
            place("HORIZONTAL_SCROLL", tabs + gap, h - sh, w - tabs - gap - sw, sh);
            if (sheet.getSheetType() == 2)
                place("CHART", 0, 0, w, h - sh);
        }

        private java.awt.Dimension size(String name) {
            java.awt.Component c = (java.awt.Component) parts.get(name);
            return c == null ? new java.awt.Dimension() : c.getPreferredSize();
        }
    }

    /** The room of one outline level, and the outline sizes the layout left. */
    static final int OUTLINE = 14;

    private int outlineWidth, outlineHeight;

    /** The width of the row outline (the height of the column outline): a strip per level, none without groups. */
    int outlineSize(boolean columns) {
        Object outline = getActiveSheet() instanceof com.tf.calc.doc.CalcSheet ? ((com.tf.calc.doc.CalcSheet) getActiveSheet()).getOutline() : null;
        int max = 0;
        for (java.util.Iterator it = outline == null ? null : ((java.util.Map[]) outline)[columns ? 1 : 0].values().iterator(); it != null && it.hasNext();)
            max = Math.max(max, ((Integer) it.next()).intValue());
        return max * OUTLINE;
    }

    /** Paints the outline strips; a change of levels lays the view out again first. */
    protected void paintComponent(java.awt.Graphics g) {
        super.paintComponent(g);
        if (outlineWidth != outlineSize(false) || outlineHeight != outlineSize(true))
            revalidate();
        g.setColor(getBackground());
        g.fillRect(0, 0, outlineWidth, getHeight());
        g.fillRect(0, 0, getWidth(), outlineHeight);
        outline(g, null);
    }

    /**
     * Beside the headers of the left (upper) panes, a line along each group of rows (columns) of
     * a level and a button after its end: - collapses the group (hides it), + expands it again.
     * With a point, paints nothing and presses the button there instead; answers whether one was.
     */
    boolean outline(java.awt.Graphics g, java.awt.Point p) {
        if (!(getActiveSheet() instanceof com.tf.calc.doc.CalcSheet))
            return false;
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getActiveSheet();
        for (int k = 0; k < 4; k++) {
            boolean columns = k > 1;
            BookView pane = sheetViews[columns ? 3 - (k & 1) * 2 : 3 - k];
            java.awt.Rectangle b = pane.getBounds(), strip = columns ? new java.awt.Rectangle(b.x, 0, b.width, outlineHeight)
                    : new java.awt.Rectangle(0, b.y, outlineWidth, b.height);
            com.tf.cvcalc.doc.CellRange vis = pane.getVisibleRange();
            int last = columns ? vis.getLastColumn() : vis.getLastRow();
            for (int i = Math.max(0, (columns ? vis.getFirstColumn() : vis.getFirstRow()) - 1); !strip.isEmpty() && i <= last; i++) {
                int level = sheet.getOutlineLevel(columns, i), next = sheet.getOutlineLevel(columns, i + 1);
                int from = columns ? b.x + pane.getColumnX(i) : b.y + pane.getRowY(i), to = columns ? b.x + pane.getColumnX(i + 1) : b.y + pane.getRowY(i + 1);
                for (int l = 1; l <= level; l++) {
                    int at = l * OUTLINE - OUTLINE / 2;
                    java.awt.Rectangle button = columns ? new java.awt.Rectangle(to + 2, at - 5, 11, 11) : new java.awt.Rectangle(at - 5, to + 2, 11, 11);
                    boolean end = next < l, hidden = columns ? sheet.isColumnHidden(i) : sheet.getRowPixelHeight(i) == 0;
                    if (p != null && end && button.contains(p) && strip.contains(p)) {
                        int first = i;
                        while (first > 0 && sheet.getOutlineLevel(columns, first - 1) >= l)
                            first--;
                        sheet.setHidden(new com.tf.cvcalc.doc.RangeList(columns ? new com.tf.cvcalc.doc.CellRange(0, first, com.tf.cvcalc.doc.CellRange.MAX_ROW, i)
                                : new com.tf.cvcalc.doc.CellRange(first, 0, i, com.tf.cvcalc.doc.CellRange.MAX_COLUMN)), !hidden);
                        repaint();
                        return true;
                    }
                    if (g == null)
                        continue;
                    java.awt.Graphics c = g.create(strip.x, strip.y, strip.width, strip.height);
                    c.translate(-strip.x, -strip.y);
                    c.setColor(java.awt.Color.darkGray);
                    if (columns)
                        c.drawLine(from, at, to, at);
                    else
                        c.drawLine(at, from, at, to);
                    if (end) {
                        c.setColor(java.awt.Color.white);
                        c.fillRect(button.x, button.y, button.width, button.height);
                        c.setColor(java.awt.Color.darkGray);
                        c.drawRect(button.x, button.y, button.width - 1, button.height - 1);
                        c.drawLine(button.x + 2, button.y + 5, button.x + 8, button.y + 5);
                        if (hidden)
                            c.drawLine(button.x + 5, button.y + 2, button.x + 5, button.y + 8);
                    }
                    c.dispose();
                }
            }
        }
        return false;
    }

    protected Object viewModel;

    public Object getViewModel() {
        if (viewModel instanceof com.tf.calc.view.SheetViewModel)
            ((com.tf.calc.view.SheetViewModel) viewModel).setView(this);
        return viewModel;
    }

    protected Object menuHandler;

    protected javax.swing.JComponent sheetIndexPanel;

    protected com.tf.cvcalc.view.SheetTabBounds sheetTabBounds;

    protected com.tf.cvcalc.view.BookView[] sheetViews;

    protected javax.swing.JComponent[] columnHeaders;

    protected javax.swing.JComponent[] rowHeaders;

    protected javax.swing.JScrollBar horizontalBar;

    protected javax.swing.JScrollBar verticalBar;

    public Sheet getSheet() {
        return getBook().getActiveSheet();
    }

    public com.tf.cvcalc.view.SheetPane getPane(int index) {
        return sheetViews[index];
    }

    public java.awt.Component getView(int index) {
        return sheetViews[index];
    }

    public com.tf.cvcalc.view.BookView getActiveView() {
        Sheet sheet = getActiveSheet();
        if (sheet.getSplitX() + sheet.getSplitY() > 0)
            return sheetViews[sheet.getActivePane()];
        return activeView != null ? activeView : sheetViews[3];
    }

    public com.tf.cvcalc.view.BookView getFocusedView() {
        return getActiveView();
    }

    /** Split panes: the sheet keeps which pane has the scroll bars. */
    public void setActiveView(com.tf.cvcalc.view.BookView view) {
        Sheet sheet = getActiveSheet();
        if (sheet.getSplitX() + sheet.getSplitY() == 0) {
            activeView = view;
            return;
        }
        sheet.setActivePane(java.util.Arrays.asList(sheetViews).indexOf(view));
        syncScrollBars();
        repaint();
    }

    public void setSheetTabBar(javax.swing.JComponent tabBar) {
        sheetTabBar = tabBar;
    }

    public javax.swing.JComponent getSheetTabBar() {
        return sheetTabBar;
    }

    public com.tf.cvcalc.view.CalcApp getCalcApp() {
        return app;
    }

    public void setPaintEnabled(boolean enabled) {
        paintEnabled = enabled;
        if (enabled) repaint();
    }

    public void showSheet(int sheetIndex) {
        // every pane shows the same sheet; split panes differ only in their origin
        Sheet sheet = getBook().getSheet(sheetIndex);
        for (int i = 0; i < sheetViews.length; i++)
            sheetViews[i].setSheet(sheet);
        revalidate();
        repaint();
        syncScrollBars();
        java.beans.PropertyChangeEvent evt = new java.beans.PropertyChangeEvent(this, "selction", null, sheet.getSelection());
        app.propertyChange(evt);
        // the formula bar takes the new sheet's active cell, as notifySelection does
        propertyChange(evt);
        // the view follows the sheet change too (formula range, input map)
        propertyChange(new java.beans.PropertyChangeEvent(this, "activeSheet", null, sheet));
    }

    public com.tf.cvcalc.view.RepaintHandler getRepaintHandler() {
        return repaintHandler;
    }

    public com.tf.cvcalc.view.EditNotifier getEditNotifier() {
        return editNotifier;
    }

    /** In a window, on a book. */
    public boolean isAttached() {
        return getBook() != null && isDisplayable();
    }

    public com.tf.cvcalc.view.ReferenceHelper getReferenceHelper() {
        return referenceHelper;
    }

    public com.tf.cvcalc.doc.DocumentProperties getDocumentProperties() {
        // the book's own properties: path, filter, modified
        return getBook().getProperties();
    }

    public Object getHost() {
        return app.getMainBean();
    }

    /** The base view has no handlers of its own; subclasses answer the events. */
    public void propertyChange(java.beans.PropertyChangeEvent e) {
    }

    /** Cells are edited in an enabled view on a sheet of cells (not a chart sheet). */
    public boolean canEdit() {
        return isEnabled() && getActiveSheet().getSheetType() != 2;
    }

    /** The base view keeps nothing outside its window; subclasses tell their hosts. */
    public void onClose() {
    }

    /** The panes paint the same with or without the focus; subclasses refresh their editor. */
    public void focusGained(java.awt.event.FocusEvent e) {
    }

    public void focusLost(java.awt.event.FocusEvent e) {
    }

    /** Drops the panes' handlers. */
    public void dispose() {
        for (int i = 0; i < sheetViews.length; i++)
            sheetViews[i].dispose();
    }

    protected abstract void createView();

    public abstract void createMenus();

    protected abstract void addChildViews();

    protected abstract com.tf.cvcalc.view.ViewHelper createHelper();

    protected abstract com.tf.cvcalc.view.ScrollAdjuster createScrollAdjuster();

    protected abstract com.tf.cvcalc.view.WheelHandler createWheelHandler();

    protected abstract com.tf.cvcalc.view.RepaintHandler createRepaintHandler();

    protected abstract com.tf.cvcalc.view.SelectionPolicy createSelectionPolicy();

    protected abstract com.tf.cvcalc.view.ReferenceHelper createReferenceHelper();

    protected abstract javax.swing.ActionMap getActionMapForSheet();

    public abstract void updateFormulaBar();

    public com.tf.cvcalc.doc.Book getBookDocument() {
        return getBook();
    }

    public com.tf.calc.view.RecalcHandler getRecalcHandler() {
        return new com.tf.calc.view.RecalcHandler((com.tf.calc.view.CalcSheetView) this);
    }

    public com.tf.calc.view.RecalcHandler getRecalcIndicator() {
        return getRecalcHandler();
    }

    public com.tf.calc.view.RecalcHandler getUpdateManager() {
        return getRecalcHandler();
    }

    public com.tf.calc.view.RecalcHandler getRecalcUpdater() {
        return getRecalcHandler();
    }

    public com.tf.calc.view.RecalcHandler getLinkTracker() {
        return getRecalcHandler();
    }

    /** Recalculation errors are shown by the active pane. */
    public com.tf.calc.view.ErrorReporter getErrorReporter() {
        return new com.tf.calc.view.ErrorReporter() {
            public void report(com.tf.calc.doc.exception.ErrorInfo error) {
                ((com.tf.calc.view.SheetView) getActiveView()).showError(error);
            }
        };
    }

    /** The window, which takes the view's state events ("editBlocked"). */
    public java.beans.PropertyChangeListener getChangeListener() {
        return getEditorContext();
    }

    public java.beans.PropertyChangeListener getPropertyListener() {
        return getChangeListener();
    }

    public static com.tf.calc.view.DataUpdater dataUpdaterOf(com.tf.cvcalc.view.SheetViewBase view) {
        return new com.tf.calc.view.DataUpdater(view);
    }

    public com.tf.cvcalc.doc.BookProperties getProperties() {
        return getBook().getProperties();
    }

    public com.tf.drawing.DrawingManager getDrawingManager() {
        return getBook().getDrawingManager();
    }

    /** The drawing view over the active pane. */
    public javax.swing.JComponent getDrawingComponent() {
        return getDrawingView();
    }

    public com.tf.cvcalc.view.DrawingView getDrawingView() {
        return DrawingView.find(getActiveView());
    }

    public com.tf.cvcalc.view.PopupMenuFactory getPopupMenuManager() {
        if (popupMenus == null)
            popupMenus = menuHandler != null ? getPopupHandler() : new com.tf.calc.view.CellPopupMenus(this);
        return popupMenus;
    }

    private com.tf.cvcalc.view.PopupMenuFactory popupMenus;

    public com.tf.cvcalc.doc.DocumentSettings getSettings() {
        return getBook().getProperties();
    }

    public com.tf.cvcalc.view.EditorContext getEditor() {
        return getEditorContext();
    }

    public javax.swing.undo.UndoableEditSupport getUndoableEditSupport() {
        return getUndoEditSupport();
    }

    public com.tf.cvcalc.view.PopupMenuFactory getEventHandler() {
        return getPopupHandler();
    }

    private Object editorPanel;

    public Object getEditorPanel() {
        if (editorPanel == null)
            editorPanel = new com.tf.calc.view.SheetEditorPanel((com.tf.calc.view.CalcSheetView) this);
        return editorPanel;
    }

    public com.tf.calc.view.SheetView getBookContext() {
        return (com.tf.calc.view.SheetView) getActiveView();
    }

    public java.awt.Component getTabBar() {
        return sheetTabBar;
    }

    /** Commits the cell being edited, if any. */
    public void stopEditing() {
        ((com.tf.calc.view.CalcSheetView) this).commitEdit();
    }

    /** Takes the shown chart of a chart sheet off the view. */
    public void closeChartSheet() {
        java.awt.Component c = (java.awt.Component) ((SheetLayout) getLayout()).parts.get("CHART");
        if (c != null)
            remove(c);
        revalidate();
        repaint();
    }

    public void selectSheet(int index) {
        ((com.tf.calc.view.CalcSheetView) this).activateSheet(index);
    }

    private com.tf.calc.view.CalcEditState editState;

    /** Which sheet the open edit belongs to. */
    public Object getEditState() {
        if (editState == null)
            editState = new com.tf.calc.view.CalcEditState(this);
        return editState;
    }

    private final com.tf.calc.view.reference.ReferenceState referenceState = new com.tf.calc.view.reference.ReferenceState();

    public Object getReferenceState() {
        return referenceState;
    }

    public com.tf.cvcalc.view.FreezeInfo getFreezeInfo() {
        return new com.tf.cvcalc.view.FreezeInfo(getActiveSheet());
    }

    public com.tf.cvcalc.view.BookView getCurrentView() {
        return getActiveView();
    }

    public com.tf.drawing.ShapeHandlers getShapeHandlers() {
        return new com.tf.drawing.ShapeHandlers(((com.tf.drawing.DrawingHost) getEditorContext().getMainBean()).getHandlerManager());
    }

    public com.tf.cvcalc.view.EditorContext getWindow() {
        return getEditorContext();
    }

    /** The pane showing the row: pane 3, or pane 2 below frozen rows. */
    public javax.swing.JComponent getRowView(int row) {
        return getActiveSheet().isRowsFrozen() && row >= getActiveSheet().getSplitRow() ? sheetViews[2] : sheetViews[3];
    }

    private final com.tf.cvcalc.view.InputState inputState = new com.tf.cvcalc.view.InputState();

    public com.tf.cvcalc.view.InputState getInputState() {
        return inputState;
    }

    /** Cell ranges painted as overlays by the panes. */
    protected com.tf.cvcalc.doc.CellRange errorHighlight;

    protected com.tf.cvcalc.doc.CellRange dirtyHighlight;

    protected com.tf.cvcalc.doc.CellRange changedHighlight;

    protected com.tf.cvcalc.doc.CellRange hoverRange;

    protected com.tf.cvcalc.doc.RangeList overlayRange;

    protected com.tf.calc.view.BitFlagView bitFlagView;

    public com.tf.cvcalc.doc.CellRange getErrorHighlight() {
        return errorHighlight;
    }

    public com.tf.cvcalc.doc.CellRange getDirtyHighlight() {
        return dirtyHighlight;
    }

    public com.tf.cvcalc.doc.CellRange getChangedHighlight() {
        return changedHighlight;
    }

    public com.tf.cvcalc.doc.CellRange getHoverRange() {
        return hoverRange;
    }

    public com.tf.cvcalc.doc.RangeList getOverlayRange() {
        return overlayRange;
    }

    public com.tf.calc.view.BitFlagView getBitFlagView() {
        return bitFlagView;
    }

    /** The range being dragged, or null. */
    public com.tf.cvcalc.doc.CellRange getActiveDrag() {
        return getDragSource();
    }

    /** Panes always take double clicks (autofit on a boundary); nothing here turns them off. */
    public boolean allowsMultiClick() {
        return true;
    }

    /** After a drawing change: the edit state (isEditing) is the cell edit's alone, so nothing changes. */
    public void refreshEditState() {
    }

    /** Opens the cell editor of the given pane with a text. */
    public void setEditorText(com.tf.calc.view.SheetView pane, String text) {
        beginEditing(pane, text);
    }

    public abstract void beginEditing(com.tf.calc.view.SheetView pane, String text);

    public abstract void setEditorCaret(int markPos, int selectPos);

    /** Selects a part of the editor text. */
    public void selectEditorText(int start, int end) {
        setEditorCaret(start, end);
    }
}
