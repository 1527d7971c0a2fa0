package com.tf.cvcalc.view;

public class FileNameUtils {
    /** The name without its last ".ext"; a name without one stays as it is. */
    public static String removeExtension(String fileName) {
        if (fileName == null)
            return null;
        int i = fileName.lastIndexOf('.');
        return i > 0 ? fileName.substring(0, i) : fileName;
    }
}
