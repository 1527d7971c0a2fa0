package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class SystemInfo {
    /** Solid lines only when the system property tf.solidLineMode is "true". */
    public static boolean isSolidLineMode() {
        return Boolean.getBoolean("tf.solidLineMode");
    }
}
