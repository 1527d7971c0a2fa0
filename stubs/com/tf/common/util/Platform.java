package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class Platform {
    /** The Mac renderer draws XOR mode as plain paint. */
    public static boolean isXorUnsupported() {
        return PlatformUtil.isMac();
    }

    /** Each window here holds one document with its own editor context. */
    public static boolean isMultiDocument() {
        return false;
    }
}
