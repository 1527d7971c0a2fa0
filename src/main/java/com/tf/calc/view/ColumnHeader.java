package com.tf.calc.view;

public class ColumnHeader extends javax.swing.JComponent {
    public ColumnHeader(SheetView pane) {
        // pending
    }
}
