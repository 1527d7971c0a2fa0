package com.tf.io;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A file of the local disk, named by its path (web folder files need the web server).
 */
public class XFile {
    private final String path;

    public XFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public java.io.File toFile() {
        return new java.io.File(path);
    }

    public boolean delete() {
        return toFile().delete();
    }

    /** Opens the file in an editor window. */
    public void open() {
        com.tf.common.manager.AppManager.getInstance().openDocument("CALC_EDITOR", path);
    }
}
