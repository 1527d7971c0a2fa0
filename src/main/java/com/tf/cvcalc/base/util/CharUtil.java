package com.tf.cvcalc.base.util;

public class CharUtil {
    public static boolean isSame(char a, char b) {
        // pending
        return false;
    }

    public static int lastIndexOf(char[] buf, int fromIndex, char c) {
        // pending
        return 0;
    }

    public static char normalize(char c) {
        // pending
        return (char) 0;
    }
}
