package com.tf.cvcalc.doc.filter;

/** Saves a book to a file, through the export filter of the file's format. */
public class SaveFilterHandler implements com.tf.cvcalc.doc.filter.FilterHandler {
    private final com.tf.cvcalc.doc.Book book;
    private final com.tf.io.XFile file;

    public SaveFilterHandler(com.tf.cvcalc.doc.Book book, com.tf.io.XFile file) {
        this.book = book;
        this.file = file;
    }

    public com.tf.io.XFile getFile() {
        return file;
    }

    public void save(int filterId) throws java.io.IOException {
        new com.tf.calc.view.filter.ExportFilterFactory().exportBook(book, file.toFile(), filterId);
    }
}
