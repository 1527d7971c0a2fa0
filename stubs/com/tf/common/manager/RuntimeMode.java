package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class RuntimeMode {
    public static boolean isApplet() {
        // pending
        return false;
    }

    public static boolean isStandalone() {
        // pending
        return false;
    }
}
