package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A shape found under the mouse.
 */
public class ShapeHit {
    private final int index;

    public ShapeHit(int index) {
        this.index = index;
    }

    /** Its place in the sheet's shapes, -1 for none. */
    public int getIndex() {
        return index;
    }
}
