package com.tf.calc.view;

/**
 * Callers only ever pass null: nothing waits on the input document here, and
 * FormulaDocumentListener follows its text while an edit is open.
 */
public class EditorDocumentListener implements javax.swing.event.DocumentListener {
    public EditorDocumentListener(CalcSheetView view, Object pending) {
    }

    public static void setPending(EditorDocumentListener listener, Object pending) {
    }

    public void insertUpdate(javax.swing.event.DocumentEvent e) {
    }

    public void removeUpdate(javax.swing.event.DocumentEvent e) {
    }

    public void changedUpdate(javax.swing.event.DocumentEvent e) {
    }
}
