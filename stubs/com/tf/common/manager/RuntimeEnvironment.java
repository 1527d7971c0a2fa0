package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class RuntimeEnvironment {
    public static boolean isHybrid() {
        // pending
        return false;
    }
}
