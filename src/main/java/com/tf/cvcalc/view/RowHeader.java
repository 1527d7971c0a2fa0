package com.tf.cvcalc.view;

public class RowHeader extends javax.swing.JComponent {
    public RowHeader(com.tf.cvcalc.view.SheetPane pane) {
        // pending
    }

    protected com.tf.cvcalc.view.SheetPane pane;

    protected int state;

    protected com.tf.cvcalc.view.HeaderMouseHandler createMouseHandler() {
        // pending
        return null;
    }

    public boolean isResizable() {
        // pending
        return false;
    }

    public int getFirstVisibleRow() {
        // pending
        return 0;
    }
}
