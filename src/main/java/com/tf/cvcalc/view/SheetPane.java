package com.tf.cvcalc.view;

/** One pane of the sheet container; BookView extends it. */
public abstract class SheetPane extends com.tf.cvcalc.view.PaneView implements com.tf.cvcalc.view.SheetGridView {
    public com.tf.cvcalc.view.SheetView getSheetView() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Sheet getSheet() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.Viewport getViewport() {
        return new Viewport((BookView) this);
    }

    /** The cells the pane shows: the marquee painters measure from its first row and column. */
    public com.tf.cvcalc.doc.CellRange getSelectionRange() {
        return ((BookView) this).getVisibleRange();
    }

    public void setSheet(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    public void setScale(float scale) {
        // pending
    }

    public void setZoom(float zoom) {
        // pending
    }

    public java.awt.Rectangle getRectangle() {
        // pending
        return null;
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
