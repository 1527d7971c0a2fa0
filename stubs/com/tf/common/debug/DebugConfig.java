package com.tf.common.debug;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DebugConfig {
    public static boolean DEBUG;
}
