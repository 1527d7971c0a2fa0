package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class LabelManager {
    public static String getLabel(String key) {
        // pending
        return null;
    }
}
