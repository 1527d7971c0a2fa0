package com.tf.calc.view;

public class SheetEditorPanel extends javax.swing.JPanel {
    public boolean isReady() {
        // pending
        return false;
    }

    public static com.tf.calc.view.ui.CellEditor getEditor(com.tf.calc.view.SheetEditorPanel panel) {
        // pending
        return null;
    }
}
