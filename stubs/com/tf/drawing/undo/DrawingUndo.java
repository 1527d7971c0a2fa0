package com.tf.drawing.undo;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface DrawingUndo {
    void begin();

    void end();

    void flush();
}
