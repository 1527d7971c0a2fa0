package com.tf.common.awt;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class ImageLoader {
    public static java.awt.Image loadImage(String resourcePath, Class base) {
        // pending
        return null;
    }
}
