package com.tf.cvcalc.view;

/** One open document of a workspace, shown in its window. */
public class WindowDocumentEntry implements com.tf.cvcalc.doc.DocumentEntry {
    private final com.tf.cvcalc.view.BookWindow window;

    public WindowDocumentEntry(com.tf.cvcalc.view.BookWindow window) {
        this.window = window;
    }

    public com.tf.cvcalc.view.BookWindow getWindow() {
        return window;
    }
}
