package com.tf.calc.view.edit;

public class CopyPasteOperation extends com.tf.calc.view.edit.PasteOperation {
    public CopyPasteOperation(PasteContext context) {
        // pending
    }
}
