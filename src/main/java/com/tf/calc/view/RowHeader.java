package com.tf.calc.view;

public class RowHeader extends javax.swing.JComponent {
    public RowHeader(SheetView pane) {
        // pending
    }
}
