package com.tf.cvcalc.view;

public class FileNameUtils {
    public static String removeExtension(String fileName) {
        // pending
        return null;
    }
}
