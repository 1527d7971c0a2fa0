package com.tf.cvcalc.view;

/** A workspace whose documents each have a window; one of them is the active entry. */
public class WindowWorkspace extends com.tf.cvcalc.doc.Workspace {
    protected WindowWorkspace(String name, java.util.Map properties) {
        this.name = name;
        if (properties != null) {
            java.util.Iterator it = properties.entrySet().iterator();
            while (it.hasNext()) {
                java.util.Map.Entry e = (java.util.Map.Entry) it.next();
                setProperty((String) e.getKey(), e.getValue());
            }
        }
    }

    protected static com.tf.cvcalc.doc.Workspace book;

    protected static java.util.List books = new java.util.ArrayList();

    private final java.util.ArrayList entries = new java.util.ArrayList();

    private WindowDocumentEntry activeEntry;

    public com.tf.cvcalc.doc.DocumentEntry getActiveEntry() {
        return activeEntry;
    }

    public int getWindowCount() {
        return entries.size();
    }

    public com.tf.cvcalc.view.BookWindow getWindow(int index) {
        return ((WindowDocumentEntry) entries.get(index)).getWindow();
    }

    /** Adds the window of a newly opened document; it becomes the active entry. */
    public void addWindow(com.tf.cvcalc.view.BookWindow window) {
        activeEntry = new WindowDocumentEntry(window);
        entries.add(activeEntry);
    }

    /** Makes the window's entry the active one. */
    public void setActiveWindow(com.tf.cvcalc.view.BookWindow window) {
        int i = indexOf(window);
        if (i >= 0)
            activeEntry = (WindowDocumentEntry) entries.get(i);
    }

    /** Removes the window of a closed document and runs the workspace's close handlers. */
    public void removeWindow(com.tf.cvcalc.view.BookWindow window) {
        int i = indexOf(window);
        if (i < 0)
            return;
        entries.remove(i);
        if (activeEntry != null && activeEntry.getWindow() == window)
            activeEntry = entries.isEmpty() ? null : (WindowDocumentEntry) entries.get(entries.size() - 1);
        runHandlers();
    }

    private int indexOf(com.tf.cvcalc.view.BookWindow window) {
        for (int i = 0; i < entries.size(); i++)
            if (((WindowDocumentEntry) entries.get(i)).getWindow() == window)
                return i;
        return -1;
    }
}
