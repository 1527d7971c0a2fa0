package com.tf.common.debug;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class DebugFlags {
    public static boolean enabled;
}
