package com.tf.calc.view.edit;

/** A Ctrl drop: the source stays. */
public class CopyPasteOperation extends com.tf.calc.view.edit.PasteOperation {
    public CopyPasteOperation(PasteContext context) {
        super(context, true);
    }
}
