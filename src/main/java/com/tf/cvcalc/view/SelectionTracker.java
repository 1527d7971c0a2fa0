/*
 * Reports the active row and column through one shared instance. It reads the selection of the
 * active context's book view's active sheet anew on each call, so it follows whichever context is
 * active and caches nothing.
 */
package com.tf.cvcalc.view;

/** Tracks the active cell of the active window's sheet. */
public class SelectionTracker {
    private static final SelectionTracker INSTANCE = new SelectionTracker();

    public static com.tf.cvcalc.view.SelectionTracker getInstance() {
        return INSTANCE;
    }

    private com.tf.cvcalc.doc.RangeList selection() {
        return ContextRegistry.getActive().getBookView().getActiveSheet().getSelection();
    }

    public int getRow() {
        return selection().getActiveRow();
    }

    public int getColumn() {
        return selection().getActiveColumn();
    }
}
