package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class Platform {
    public static boolean isXorUnsupported() {
        // pending
        return false;
    }

    public static boolean isMultiDocument() {
        // pending
        return false;
    }
}
