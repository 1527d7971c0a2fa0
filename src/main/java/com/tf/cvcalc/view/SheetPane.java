package com.tf.cvcalc.view;

public abstract class SheetPane extends javax.swing.JComponent implements com.tf.cvcalc.view.CellMeasurer {
    public com.tf.cvcalc.view.SheetView getSheetView() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Sheet getSheet() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.Viewport getViewport() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.CellRange getSelectionRange() {
        // pending
        return null;
    }
}
