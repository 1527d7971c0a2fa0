package com.tf.common.util;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class PlatformUtils {
    /** Limited mode (no local disk) only when the system property tf.limitedMode is "true". */
    public static boolean isLimitedMode() {
        return Boolean.getBoolean("tf.limitedMode");
    }
}
