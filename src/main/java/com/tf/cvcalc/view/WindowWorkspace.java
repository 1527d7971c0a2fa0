package com.tf.cvcalc.view;

public class WindowWorkspace extends com.tf.cvcalc.doc.Workspace {
    protected WindowWorkspace(String name, java.util.Map properties) {
        this.name = name;
        // pending
    }

    protected static com.tf.cvcalc.doc.Workspace book;

    protected static java.util.List books = new java.util.ArrayList();

    public com.tf.cvcalc.doc.DocumentEntry getActiveEntry() {
        // pending
        return null;
    }

    public int getWindowCount() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.view.BookWindow getWindow(int index) {
        // pending
        return null;
    }
}
