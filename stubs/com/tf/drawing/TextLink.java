package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TextLink {
    public boolean isLinked() {
        // pending
        return false;
    }
}
