package com.tf.cvcalc.view;

public class FileInfo {
    public String getPath() {
        // pending
        return null;
    }

    public com.tf.io.XFile getFile() {
        // pending
        return null;
    }

    public int getFilterId() {
        // pending
        return 0;
    }
}
