package com.tf.calc.view.undo;

import com.tf.cvcalc.doc.ShapeContainer;

public class DrawingUndoListener {
    public DrawingUndoListener(ShapeContainer container, javax.swing.undo.UndoableEditSupport support) {
        // pending
    }
}
