package com.tf.io;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class XFUtil {
    public static void restoreToTemp(com.tf.cvcalc.view.BookViewHost host, String cbfPath) throws java.io.IOException {
        // pending
    }

    public static void deleteTempFile(com.tf.cvcalc.view.BookViewHost host, com.tf.io.XFile file) throws java.io.IOException {
        // pending
    }

    public static String getResultPath(com.tf.cvcalc.view.BookViewHost host, String newPath) throws java.io.IOException {
        // pending
        return null;
    }

    public static void restoreToCbf(com.tf.cvcalc.view.BookViewHost host, String originPath) throws java.io.IOException {
        // pending
    }
}
