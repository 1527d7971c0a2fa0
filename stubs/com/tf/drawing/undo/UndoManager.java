package com.tf.drawing.undo;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class UndoManager extends com.tf.drawing.undo.DrawingUndoManager {
}
