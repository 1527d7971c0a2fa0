package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class RuntimeEnvironment {
    /** Hybrid (web-backed) mode only when the system property tf.hybrid is "true". */
    public static boolean isHybrid() {
        return Boolean.getBoolean("tf.hybrid");
    }
}
