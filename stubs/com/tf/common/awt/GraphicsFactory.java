package com.tf.common.awt;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class GraphicsFactory {
    /** A copy of g for the caller to dispose. */
    public static java.awt.Graphics create(java.awt.Graphics g) {
        return g.create();
    }
}
