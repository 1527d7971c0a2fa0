package com.tf.cvcalc.view;

/** One pane of the sheet container; BookView extends it. */
public abstract class SheetPane extends com.tf.cvcalc.view.PaneView implements com.tf.cvcalc.view.SheetGridView {
    public abstract com.tf.cvcalc.view.SheetView getSheetView();

    public abstract com.tf.cvcalc.doc.Sheet getSheet();

    public com.tf.cvcalc.view.Viewport getViewport() {
        return new Viewport((BookView) this);
    }

    /** The cells the pane shows: the marquee painters measure from its first row and column. */
    public com.tf.cvcalc.doc.CellRange getSelectionRange() {
        return ((BookView) this).getVisibleRange();
    }
}
