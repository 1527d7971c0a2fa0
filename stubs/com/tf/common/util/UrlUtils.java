package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class UrlUtils {
    /** True when the path holds %xx escapes. */
    public static boolean isEncoded(String path) {
        if (path == null)
            return false;
        for (int i = path.indexOf('%'); i >= 0 && i + 2 < path.length(); i = path.indexOf('%', i + 1)) {
            if (Character.digit(path.charAt(i + 1), 16) >= 0 && Character.digit(path.charAt(i + 2), 16) >= 0)
                return true;
        }
        return false;
    }
}
