package com.tf.cvcalc.doc.util;

public class PathUtil {
    /** True for a file on a web folder (an http or https URL). */
    public static boolean isWebPath(String path) {
        if (path == null)
            return false;
        String p = path.toLowerCase();
        return p.startsWith("http://") || p.startsWith("https://");
    }
}
