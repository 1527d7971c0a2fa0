package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class AppletManager {
    public static void setModified(String appletId, boolean modified, String documentPath) {
        // pending
    }

    public static void updateFileInfo(Object contextInfo, String path, String resultPath) {
        // pending
    }
}
