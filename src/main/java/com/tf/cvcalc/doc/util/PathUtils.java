package com.tf.cvcalc.doc.util;

public class PathUtils {
    /** The last part of a path or URL, after its last '/' or '\\'. */
    public static String getFileName(String path) {
        if (path == null)
            return null;
        int i = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(i + 1);
    }
}
