package com.tf.calc.view.edit;

public class PasteContext {
    public PasteContext(EditRequest request) {
        // pending
    }
}
