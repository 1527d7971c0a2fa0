package com.tf.cvcalc.view;

public abstract class BookFileTask implements java.lang.Runnable {
    public BookFileTask(com.tf.cvcalc.view.BookViewHost host, com.tf.cvcalc.doc.filter.FilterHandler filter, com.tf.cvcalc.doc.filter.FilterOption option, boolean isFileOperation) {
        // pending
    }

    protected com.tf.cvcalc.doc.filter.FilterHandler filter;

    protected com.tf.cvcalc.view.FileInfo fileInfo;

    protected com.tf.cvcalc.view.BookViewHost host;

    protected boolean notifyLoad;

    protected boolean failed;

    public void run() {
        // pending
    }

    protected void handleSave(com.tf.cvcalc.view.ui.TaskEvent event, boolean needBinding, boolean failed) {
        // pending
    }
}
