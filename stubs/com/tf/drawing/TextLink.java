package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The link of a shape's text to a cell.
 */
public class TextLink {
    private final boolean linked;

    public TextLink(boolean linked) {
        this.linked = linked;
    }

    public boolean isLinked() {
        return linked;
    }
}
