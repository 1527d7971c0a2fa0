package com.tf.cvcalc.doc.util;

public class PathUtil {
    public static boolean isWebPath(String path) {
        // pending
        return false;
    }
}
