package com.tf.calc.view.undo;

public class DrawingUndoListener {
    public DrawingUndoListener(ShapeContainer container, javax.swing.undo.UndoableEditSupport support) {
        // pending
    }
}
