package com.tf.cvcalc.view;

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

    public void setSelection(RangeList ranges) {
        // pending
    }

    public void notifySelection(RangeList oldRanges, RangeList newRanges) {
        // pending
    }

    public Sheet getActiveSheet() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Book getBook() {
        // pending
        return null;
    }

    public javax.swing.undo.UndoableEditSupport getUndoSupport() {
        // pending
        return null;
    }

    public boolean isSheetEditable() {
        // pending
        return false;
    }

    public CellRange getDragBand() {
        // pending
        return null;
    }

    public void setDragBand(CellRange band) {
        // pending
    }

    public CellRange getCopySource() {
        // pending
        return null;
    }

    public void setCopySource(CellRange source) {
        // pending
    }

    public CellRange getDropTarget() {
        // pending
        return null;
    }

    public void setDropTarget(CellRange target) {
        // pending
    }

    public CellRange getDragSource() {
        // pending
        return null;
    }

    public void setDragSource(CellRange source) {
        // pending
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

    public java.awt.Component getPane(int index) {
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

    public boolean isVisible() {
        // pending
        return false;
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

    public javax.swing.ActionMap getActionMap() {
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
        // pending
        return null;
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
}
