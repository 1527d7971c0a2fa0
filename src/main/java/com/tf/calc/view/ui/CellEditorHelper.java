package com.tf.calc.view.ui;

public class CellEditorHelper {
    public CellEditorHelper(com.tf.calc.view.CalcSheetView host) {
        // pending
    }

    public void setCell(int row, int col) {
        // pending
    }

    public void setText(String text, javax.swing.JTextPane pane) {
        // pending
    }

    public static int getAlignment(com.tf.cvcalc.base.format.CellFormat format, boolean flag) {
        // pending
        return 0;
    }

    public javax.swing.text.StyledDocument getDocument() {
        // pending
        return null;
    }

    public void reset() {
        // pending
    }

    public void setDocument(com.tf.cvcalc.view.ui.text.CellDocument doc) {
        // pending
    }

    public void setView(com.tf.calc.view.SheetView pane) {
        // pending
    }
}
