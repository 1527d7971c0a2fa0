package com.tf.io;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * It moves the working copy of a web folder file between the server, its temp file and its
 * CBF binding copy. Without the web server a file is a local file, whose only such copy is its
 * recovery file: a book saved under a new name no longer needs the one of its old name.
 */
public class XFUtil {
    public static void restoreToTemp(com.tf.cvcalc.view.BookViewHost host, String cbfPath) throws java.io.IOException {
        checkLocal(cbfPath);
        new java.io.File(com.tf.common.manager.AppManager.getInstance().getRecoveryDirectory(), com.tf.cvcalc.view.FileNameUtils
                .removeExtension(com.tf.cvcalc.doc.util.PathUtils.getFileName(cbfPath)) + ".cbf").delete();
    }

    public static void deleteTempFile(com.tf.cvcalc.view.BookViewHost host, com.tf.io.XFile file) throws java.io.IOException {
        checkLocal(file.getPath());
    }

    /** The name the saved file has for the user: its own path for a local file. */
    public static String getResultPath(com.tf.cvcalc.view.BookViewHost host, String newPath) throws java.io.IOException {
        checkLocal(newPath);
        return newPath;
    }

    public static void restoreToCbf(com.tf.cvcalc.view.BookViewHost host, String originPath) throws java.io.IOException {
        checkLocal(originPath);
    }

    private static void checkLocal(String path) throws java.io.IOException {
        if (com.tf.cvcalc.doc.util.PathUtil.isWebPath(path))
            throw new java.io.IOException("No web folder server for " + path);
    }
}
