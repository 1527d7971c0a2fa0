package com.tf.cvcalc.view;

import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.CellRange;

/** Base of the sheet container (four panes); CalcSheetView extends it. */
public abstract class SheetViewBase extends javax.swing.JComponent implements com.tf.cvcalc.view.SheetView, java.beans.PropertyChangeListener, java.awt.event.FocusListener {
    public com.tf.calc.view.CalcEditorContext getEditorContext() {
        // pending
        return null;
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
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Book getBook() {
        // pending
        return null;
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
        // pending
        return null;
    }

    public com.tf.cvcalc.view.ModeController getModeController() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.BookView getActiveSheetView() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Book getDocument() {
        // pending
        return null;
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
        // pending
    }

    protected Object viewModel;

    public Object getViewModel() {
        // pending
        return null;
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
        // pending
        return null;
    }

    public com.tf.cvcalc.view.SheetPane getPane(int index) {
        // pending
        return null;
    }

    public java.awt.Component getView(int index) {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.BookView getActiveView() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.BookView getFocusedView() {
        // pending
        return null;
    }

    public void setActiveView(com.tf.cvcalc.view.BookView view) {
        // pending
    }

    public void setSheetTabBar(javax.swing.JComponent tabBar) {
        // pending
    }

    public javax.swing.JComponent getSheetTabBar() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.CalcApp getCalcApp() {
        // pending
        return null;
    }

    public void setPaintEnabled(boolean enabled) {
        // pending
    }

    public void showSheet(int sheetIndex) {
        // pending
    }

    public com.tf.cvcalc.view.RepaintHandler getRepaintHandler() {
        // pending
        return null;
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
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.DocumentProperties getDocumentProperties() {
        // pending
        return null;
    }

    public Object getHost() {
        // pending
        return null;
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
        // pending
        return null;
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
        // pending
        return null;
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
        // pending
        return null;
    }

    public com.tf.cvcalc.view.EditorContext getEditor() {
        // pending
        return null;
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
        // pending
        return null;
    }

    public java.awt.Component getTabBar() {
        // pending
        return null;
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
