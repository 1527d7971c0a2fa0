package com.tf.cvcalc.view;

public class WindowDocumentEntry implements com.tf.cvcalc.doc.DocumentEntry {
    public com.tf.cvcalc.view.BookWindow getWindow() {
        // pending
        return null;
    }
}
