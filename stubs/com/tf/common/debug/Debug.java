package com.tf.common.debug;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class Debug {
    public static final boolean ENABLED = false;

    public static boolean enabled;
}
