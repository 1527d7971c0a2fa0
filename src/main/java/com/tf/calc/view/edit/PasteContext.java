package com.tf.calc.view.edit;

import com.tf.cvcalc.view.edit.EditRequest;

public class PasteContext {
    public PasteContext(EditRequest request) {
        // pending
    }
}
