package com.tf.calc.view.edit;

public class MovePasteOperation extends com.tf.calc.view.edit.PasteOperation {
    public MovePasteOperation(PasteContext context) {
        // pending
    }
}
