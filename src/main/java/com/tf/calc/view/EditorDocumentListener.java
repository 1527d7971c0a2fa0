package com.tf.calc.view;

public class EditorDocumentListener implements javax.swing.event.DocumentListener {
    public EditorDocumentListener(CalcSheetView view, Object pending) {
        // pending
    }

    public static void setPending(EditorDocumentListener listener, Object pending) {
        // pending
    }

    public void insertUpdate(javax.swing.event.DocumentEvent e) {
        // pending
    }

    public void removeUpdate(javax.swing.event.DocumentEvent e) {
        // pending
    }

    public void changedUpdate(javax.swing.event.DocumentEvent e) {
        // pending
    }
}
