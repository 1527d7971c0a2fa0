package com.tf.cvcalc.view;

/** The file of a file task: its path and its format. */
public class FileInfo {
    private final com.tf.io.XFile file;
    private final int filterId;

    public FileInfo(com.tf.io.XFile file, int filterId) {
        this.file = file;
        this.filterId = filterId;
    }

    public String getPath() {
        return file.getPath();
    }

    public com.tf.io.XFile getFile() {
        return file;
    }

    public int getFilterId() {
        return filterId;
    }
}
