package com.tf.common.awt;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class ImageLoader {
    /** Loads an image resource of base's class loader; null when it is missing. */
    public static java.awt.Image loadImage(String resourcePath, Class base) {
        return ImageUtils.loadImage(resourcePath, base);
    }
}
