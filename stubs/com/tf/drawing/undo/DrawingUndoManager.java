package com.tf.drawing.undo;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingUndoManager extends javax.swing.undo.UndoManager implements com.tf.drawing.undo.DrawingUndo {
    public void begin() {
        // pending
    }


    public void flush() {
        // pending
    }
}
