package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class PlatformUtil {
    public static boolean isMac() {
        return System.getProperty("os.name", "").startsWith("Mac");
    }
}
