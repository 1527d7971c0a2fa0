package com.tf.cvcalc.doc.filter;

public class BookExportFilter {
    public BookExportFilter(com.tf.cvcalc.doc.Book book, com.tf.io.XFile target) {
        // pending
    }
}
