package com.tf.cvcalc.doc.filter;

/** Writes a whole book to a target file, in the format of the file's extension. */
public class BookExportFilter {
    private final com.tf.cvcalc.doc.Book book;
    private final com.tf.io.XFile target;

    public BookExportFilter(com.tf.cvcalc.doc.Book book, com.tf.io.XFile target) {
        this.book = book;
        this.target = target;
    }

    public com.tf.io.XFile getTarget() {
        return target;
    }

    /** @param filterId a FilterManager ID; 0 picks it by the target's extension */
    public void export(int filterId) throws java.io.IOException {
        if (filterId == 0)
            filterId = com.tf.calc.ctrl.filter.FilterManager.getFilterId(target.getPath());
        new com.tf.calc.view.filter.ExportFilterFactory().exportBook(book, target.toFile(), filterId);
    }
}
