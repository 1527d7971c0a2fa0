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
        // pending: headers, scroll bars, sheet model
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
        // pending
        return null;
    }

    public int getSheetIndex() {
        // pending
        return 0;
    }

    public int getFirstVisibleColumn() {
        // pending
        return 0;
    }

    public int getFirstVisibleRow() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.CellRange getVisibleRange() {
        // pending
        return null;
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
        // pending
        return 0;
    }

    public int getRowY(int row) {
        // pending
        return 0;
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
        // pending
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
        // pending
    }

    public java.awt.Rectangle getViewBounds() {
        // pending
        return null;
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
        // pending
        return null;
    }

    public void markSaved() {
        // pending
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
}
