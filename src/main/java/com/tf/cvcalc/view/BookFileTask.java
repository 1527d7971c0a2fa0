package com.tf.cvcalc.view;

/**
 * Loads a book from a file or saves one to a file, through the filter handler. A save ends in
 * handleSave, which a subclass extends to bind the book to its new file.
 */
public abstract class BookFileTask implements java.lang.Runnable {
    public BookFileTask(com.tf.cvcalc.view.BookViewHost host, com.tf.cvcalc.doc.filter.FilterHandler filter, com.tf.cvcalc.doc.filter.FilterOption option, boolean isFileOperation) {
        this.host = host;
        this.filter = filter;
        int id = option == null ? 0 : option.getFilterId();
        if (id == 0)
            id = com.tf.calc.ctrl.filter.FilterManager.getFilterId(filter.getFile().getPath());
        this.fileInfo = new FileInfo(filter.getFile(), id);
        this.isFileOperation = isFileOperation;
        this.notifyLoad = host != null;
    }

    protected com.tf.cvcalc.doc.filter.FilterHandler filter;

    protected com.tf.cvcalc.view.FileInfo fileInfo;

    protected com.tf.cvcalc.view.BookViewHost host;

    protected boolean notifyLoad;

    protected boolean failed;

    /** A save as the user's file (rather than a copy): the book is bound to the file after it. */
    private final boolean isFileOperation;

    private Exception error;

    public void run() {
        failed = false;
        try {
            if (filter instanceof com.tf.cvcalc.doc.filter.LoadFilterHandler)
                ((com.tf.cvcalc.doc.filter.LoadFilterHandler) filter).load();
            else
                ((com.tf.cvcalc.doc.filter.SaveFilterHandler) filter).save(fileInfo.getFilterId());
        } catch (Exception e) {
            error = e;
            failed = true;
        }
        if (!(filter instanceof com.tf.cvcalc.doc.filter.LoadFilterHandler))
            handleSave(new com.tf.cvcalc.view.ui.TaskEvent(this), isFileOperation, failed);
    }

    /** Tells the host of a failed save. */
    protected void handleSave(com.tf.cvcalc.view.ui.TaskEvent event, boolean needBinding, boolean failed) {
        if (failed && host != null)
            host.propertyChange(new com.tf.cvcalc.base.CalcEvent(this, "saveFailed", null, error));
    }

    public boolean isFailed() {
        return failed;
    }

    /** Why the task failed, or null. */
    public Exception getError() {
        return error;
    }
}
