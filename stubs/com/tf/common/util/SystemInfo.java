package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class SystemInfo {
    public static boolean isSolidLineMode() {
        // pending
        return false;
    }
}
