package com.tf.cvcalc.base.util;

/** Character tests that take full-width forms for their plain ones. */
public class CharUtil {
    public static boolean isSame(char a, char b) {
        return normalize(a) == normalize(b);
    }

    /** The last index at or before fromIndex that holds c, or -1. */
    public static int lastIndexOf(char[] buf, int fromIndex, char c) {
        for (int i = Math.min(fromIndex, buf.length - 1); i >= 0; i--)
            if (isSame(buf[i], c))
                return i;
        return -1;
    }

    /** Full-width ASCII forms and the ideographic space become their plain characters. */
    public static char normalize(char c) {
        if (c >= '\uFF01' && c <= '\uFF5E')
            return (char) (c - 0xFEE0);
        return c == '\u3000' ? ' ' : c;
    }
}
