package com.tf.cvcalc.doc.filter;

/** What a file task does with its file: load it or save to it. */
public interface FilterHandler {
    com.tf.io.XFile getFile();
}
