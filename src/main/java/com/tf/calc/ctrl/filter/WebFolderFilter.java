package com.tf.calc.ctrl.filter;

/** Status of the files of web folders, kept by the web server. */
public class WebFolderFilter {
    /** A saved web folder file is no longer checked out: the server is told; local files have no status. */
    public static void updateStatus(String path) {
        if (com.tf.cvcalc.doc.util.PathUtil.isWebPath(path))
            com.tf.common.manager.AppletManager.updateFolderStatus(path);
    }
}
