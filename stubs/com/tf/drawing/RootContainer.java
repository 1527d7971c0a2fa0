package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class RootContainer {
    public Object getContent() {
        // pending
        return null;
    }
}
