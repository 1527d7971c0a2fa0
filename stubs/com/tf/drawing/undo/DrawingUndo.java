package com.tf.drawing.undo;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingUndo {
    public void begin() {
        // pending
    }

    public void end() {
        // pending
    }

    public void flush() {
        // pending
    }
}
