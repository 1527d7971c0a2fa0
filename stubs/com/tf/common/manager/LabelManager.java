package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The suite's label table is not here: a label key stands for itself.
 */
public class LabelManager {
    public static String getLabel(String key) {
        return key;
    }
}
