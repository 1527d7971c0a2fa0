package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class OSUtil {
    public static boolean isMac() {
        return PlatformUtil.isMac();
    }
}
