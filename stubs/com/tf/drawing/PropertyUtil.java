package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class PropertyUtil {
    public static void copyInto(java.util.Map source, java.util.Map target) {
        // pending
    }
}
