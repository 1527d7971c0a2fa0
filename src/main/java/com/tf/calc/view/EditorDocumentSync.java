package com.tf.calc.view;

public class EditorDocumentSync implements javax.swing.event.DocumentListener {
    public EditorDocumentSync(CalcSheetView view) {
        // pending
    }
}
