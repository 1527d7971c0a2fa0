package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class PlatformUtils {
    public static boolean isLimitedMode() {
        // pending
        return false;
    }
}
