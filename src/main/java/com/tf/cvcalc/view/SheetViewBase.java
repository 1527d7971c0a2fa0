package com.tf.cvcalc.view;

import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.CellRange;

/** Base of the sheet container (four panes); CalcSheetView extends it. */
public abstract class SheetViewBase extends javax.swing.JComponent implements com.tf.cvcalc.view.SheetView, java.beans.PropertyChangeListener, java.awt.event.FocusListener {
    public com.tf.calc.view.CalcEditorContext getEditorContext() {
        return (com.tf.calc.view.CalcEditorContext) app;
    }

    public int getActiveRow() {
        // pending
        return 0;
    }

    public int getActiveColumn() {
        // pending
        return 0;
    }

    public void endCellEdit() {
        // pending
    }

    public void setSelection(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }

    /** Selects one range (a row picked in the header, for instance). */
    public void setSelection(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }

    public void notifySelection(com.tf.cvcalc.doc.RangeList oldRanges, com.tf.cvcalc.doc.RangeList newRanges) {
        // pending
    }

    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        return getSheet();
    }

    public com.tf.cvcalc.doc.Book getBook() {
        return (com.tf.cvcalc.doc.Book) app.getMainBean().getDocumentModel();
    }

    /** The one undo edit source of this view; subclasses answer their own. */
    public javax.swing.undo.UndoableEditSupport getUndoEditSupport() {
        // pending
        return null;
    }

    public javax.swing.undo.UndoableEditSupport getUndoSupport() {
        return getUndoEditSupport();
    }

    public boolean isSheetEditable() {
        // pending
        return false;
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

    public void invalidateDragArea() {
        // pending
    }

    public SheetPainter getSheetPainter() {
        // pending
        return null;
    }

    public boolean isEditing() {
        // pending
        return false;
    }

    public com.tf.cvcalc.view.EventBus getEventBus() {
        // pending
        return null;
    }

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
        // pending
        return null;
    }

    public Object getMouseController() {
        // pending
        return null;
    }

    protected SheetViewBase(com.tf.cvcalc.view.CalcApp app) {
        this.app = app;
        createView();
        setLayout(new SheetLayout());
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
     * horizontal scroll bar. Without split or freeze the other panes and headers get no size.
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

        private void place(String name, int x, int y, int w, int h) {
            java.awt.Component c = (java.awt.Component) parts.get(name);
            if (c != null)
                c.setBounds(x, y, Math.max(w, 0), Math.max(h, 0));
        }

        public void layoutContainer(java.awt.Container parent) {
            for (int i = 0; i < parent.getComponentCount(); i++)
                parent.getComponent(i).setBounds(0, 0, 0, 0);
            int w = parent.getWidth(), h = parent.getHeight();
            int rw = size("MAIN_ROW_HEADER").width, ch = size("MAIN_COL_HEADER").height;
            int sw = verticalBar.getPreferredSize().width, sh = horizontalBar.getPreferredSize().height;
            int tabs = w * 3 / 5, gap = 6;
            place("GROUP_SHEET_HEADER", 0, 0, rw, ch);
            place("MAIN_COL_HEADER", rw, 0, w - rw - sw, ch);
            place("MAIN_ROW_HEADER", 0, ch, rw, h - ch - sh);
            place("SHEETVIEW_MAIN", rw, ch, w - rw - sw, h - ch - sh);
            place("VERTICAL_SCROLL", w - sw, 0, sw, h - sh);
            place("SHEET_TAB", 0, h - sh, tabs, sh);
            place("SHEET_TAB_BOUNDS", tabs, h - sh, gap, sh);
            place("HORIZONTAL_SCROLL", tabs + gap, h - sh, w - tabs - gap - sw, sh);
        }

        private java.awt.Dimension size(String name) {
            java.awt.Component c = (java.awt.Component) parts.get(name);
            return c == null ? new java.awt.Dimension() : c.getPreferredSize();
        }
    }

    protected Object viewModel;

    public Object getViewModel() {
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
        return activeView != null ? activeView : sheetViews[3];
    }

    public com.tf.cvcalc.view.BookView getFocusedView() {
        return getActiveView();
    }

    public void setActiveView(com.tf.cvcalc.view.BookView view) {
        activeView = view;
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
    }

    public com.tf.cvcalc.view.RepaintHandler getRepaintHandler() {
        return repaintHandler;
    }

    public com.tf.cvcalc.view.EditNotifier getEditNotifier() {
        // pending
        return null;
    }

    public boolean isAttached() {
        // pending
        return false;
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

    public void propertyChange(java.beans.PropertyChangeEvent e) {
        // pending
    }

    public boolean canEdit() {
        // pending
        return false;
    }

    public void onClose() {
        // pending
    }

    public void focusGained(java.awt.event.FocusEvent e) {
        // pending
    }

    public void focusLost(java.awt.event.FocusEvent e) {
        // pending
    }

    public void dispose() {
        // pending
    }

    protected void createView() {
        // pending
    }

    protected com.tf.cvcalc.view.ScrollDelegate createDelegate(boolean scrollRowMode) {
        // pending
        return null;
    }

    public void createMenus() {
        // pending
    }

    protected void addChildViews() {
        // pending
    }

    protected com.tf.cvcalc.view.ViewHelper createHelper() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.ScrollAdjuster createScrollAdjuster() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.WheelHandler createWheelHandler() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.RepaintHandler createRepaintHandler() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.SelectionPolicy createSelectionPolicy() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.ReferenceHelper createReferenceHelper() {
        // pending
        return null;
    }

    protected javax.swing.ActionMap getActionMapForSheet() {
        // pending
        return null;
    }

    protected void onAction(java.awt.event.ActionEvent e) {
        // pending
    }

    public void updateFormulaBar() {
        // pending
    }

    public com.tf.cvcalc.doc.Book getBookDocument() {
        return getBook();
    }

    public com.tf.calc.view.RecalcHandler getRecalcHandler() {
        // pending
        return null;
    }

    public com.tf.calc.view.RecalcIndicator getRecalcIndicator() {
        // pending
        return null;
    }

    public com.tf.calc.view.UpdateManager getUpdateManager() {
        // pending
        return null;
    }

    public com.tf.calc.view.RecalcUpdater getRecalcUpdater() {
        // pending
        return null;
    }

    public com.tf.calc.view.LinkTracker getLinkTracker() {
        // pending
        return null;
    }

    public com.tf.calc.view.ErrorReporter getErrorReporter() {
        // pending
        return null;
    }

    public java.beans.PropertyChangeListener getChangeListener() {
        // pending
        return null;
    }

    public java.beans.PropertyChangeListener getPropertyListener() {
        return getChangeListener();
    }

    public static com.tf.calc.view.DataUpdater dataUpdaterOf(com.tf.cvcalc.view.SheetViewBase view) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.BookProperties getProperties() {
        return getBook().getProperties();
    }

    public com.tf.drawing.DrawingManager getDrawingManager() {
        // pending
        return null;
    }

    public javax.swing.JComponent getDrawingComponent() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.DrawingView getDrawingView() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.PopupMenuFactory getPopupMenuManager() {
        // pending
        return null;
    }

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
        // pending
        return null;
    }

    public Object getEditorPanel() {
        // pending
        return null;
    }

    public com.tf.calc.view.SheetView getBookContext() {
        return (com.tf.calc.view.SheetView) getActiveView();
    }

    public java.awt.Component getTabBar() {
        return sheetTabBar;
    }

    public void stopEditing() {
        // pending
    }

    public void closeChartSheet() {
        // pending
    }

    public void selectSheet(int index) {
        // pending
    }

    public Object getEditState() {
        // pending
        return null;
    }

    public Object getReferenceState() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.FreezeInfo getFreezeInfo() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.BookView getCurrentView() {
        return getActiveView();
    }

    public com.tf.drawing.ShapeHandlers getShapeHandlers() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.EditorContext getWindow() {
        return getEditorContext();
    }

    public javax.swing.JComponent getRowView(int row) {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.InputState getInputState() {
        // pending
        return null;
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

    public void setErrorHighlight(com.tf.cvcalc.doc.CellRange range) {
        errorHighlight = range;
    }

    public com.tf.cvcalc.doc.CellRange getDirtyHighlight() {
        return dirtyHighlight;
    }

    public void setDirtyHighlight(com.tf.cvcalc.doc.CellRange range) {
        dirtyHighlight = range;
    }

    public com.tf.cvcalc.doc.CellRange getChangedHighlight() {
        return changedHighlight;
    }

    public void setChangedHighlight(com.tf.cvcalc.doc.CellRange range) {
        changedHighlight = range;
    }

    public com.tf.cvcalc.doc.CellRange getHoverRange() {
        return hoverRange;
    }

    public void setHoverRange(com.tf.cvcalc.doc.CellRange range) {
        hoverRange = range;
    }

    public com.tf.cvcalc.doc.RangeList getOverlayRange() {
        return overlayRange;
    }

    public void setOverlayRange(com.tf.cvcalc.doc.RangeList range) {
        overlayRange = range;
    }

    public com.tf.calc.view.BitFlagView getBitFlagView() {
        return bitFlagView;
    }

    /** The range being dragged, or null. */
    public com.tf.cvcalc.doc.CellRange getActiveDrag() {
        return getDragSource();
    }

    public boolean allowsMultiClick() {
        // pending
        return true;
    }

    public void refreshEditState() {
        // pending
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
