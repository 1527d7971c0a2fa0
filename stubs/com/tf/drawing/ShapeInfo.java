package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * What a view knows of a shape beyond the shape itself.
 */
public class ShapeInfo {
    private final TextLink link;

    public ShapeInfo(TextLink link) {
        this.link = link;
    }

    /** The link of its text to a cell, null when the text is its own. */
    public com.tf.drawing.TextLink getTextLink() {
        return link;
    }
}
