package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class AppManager {
    public static com.tf.common.manager.AppManager getInstance() {
        // pending
        return null;
    }

    public String getRecoveryDirectory() {
        // pending
        return null;
    }

    public void openDocument(String editorKey, String path) {
        // pending
    }
}
