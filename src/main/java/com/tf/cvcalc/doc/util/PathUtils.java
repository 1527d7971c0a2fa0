package com.tf.cvcalc.doc.util;

public class PathUtils {
    public static String getFileName(String path) {
        // pending
        return null;
    }
}
