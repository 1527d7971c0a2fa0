package com.tf.cvcalc.doc.filter;

/** Loads a file into a new book, through the import filter. */
public class LoadFilterHandler implements com.tf.cvcalc.doc.filter.FilterHandler {
    private final com.tf.io.XFile file;
    private com.tf.calc.doc.Book book;

    public LoadFilterHandler(com.tf.io.XFile file) {
        this.file = file;
    }

    public com.tf.io.XFile getFile() {
        return file;
    }

    public void load() throws java.io.IOException {
        book = new com.tf.calc.view.filter.ImportFilterFactory().importBook(file.toFile());
        book.getProperties().setValue("String Path", file.getPath());
        book.getProperties().setInt("int FilterID", com.tf.calc.ctrl.filter.FilterManager.getFilterId(file.getPath()));
        book.getProperties().setValue("xfile", file);
    }

    /** The loaded book, or null before the load or after it failed. */
    public com.tf.calc.doc.Book getBook() {
        return book;
    }
}
