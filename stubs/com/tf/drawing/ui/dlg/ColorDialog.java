package com.tf.drawing.ui.dlg;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ColorDialog extends javax.swing.JDialog {
    public ColorDialog(java.awt.Frame owner) {
        // pending
    }

    public void initColorTable() {
        // pending
    }

    public void initChooserTabs() {
        // pending
    }

    public void initButtons() {
        // pending
    }

    public void initPopup() {
        // pending
    }

    public void setFrontBackTableLayout(int colSize, int cols, int rowSize) {
        // pending
    }

    public void setLineFillTableLayout(int colSize, int cols, int rowSize) {
        // pending
    }

    public com.tf.common.control.TFColorChooser getFillColorChooser() {
        // pending
        return null;
    }

    public com.tf.common.control.TFColorChooser getLineColorChooser() {
        // pending
        return null;
    }

    public void setPalette(com.tf.cvcalc.doc.Palette palette) {
        // pending
    }

    public void setDrawingEditor(com.tf.drawing.DrawingHost host) {
        // pending
    }

    public void pack() {
        // pending
    }
}
