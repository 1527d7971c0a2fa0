package com.tf.calc.view.edit;

import com.tf.cvcalc.view.edit.EditRequest;

/** The source of a drop for its PasteOperation. */
public class PasteContext {
    final EditRequest request;

    public PasteContext(EditRequest request) {
        this.request = request;
    }
}
