package com.tf.io;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class XFile {
    public XFile(String path) {
        // pending
    }

    public boolean delete() {
        // pending
        return false;
    }

    public void open() {
        // pending
    }
}
