package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A picture of the drawing within some drawing bounds.
 */
public class DrawingSnapshot {
    private final java.awt.image.BufferedImage image;

    private final java.awt.Rectangle bounds;

    public DrawingSnapshot(java.awt.image.BufferedImage image, java.awt.Rectangle bounds) {
        this.image = image;
        this.bounds = bounds;
    }

    public java.awt.image.BufferedImage getImage() {
        return image;
    }

    public java.awt.Rectangle getBounds() {
        return bounds;
    }
}
