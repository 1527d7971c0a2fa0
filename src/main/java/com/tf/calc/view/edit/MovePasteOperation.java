package com.tf.calc.view.edit;

/** A plain drop: the source cells move, and their formulas' references to each other follow. */
public class MovePasteOperation extends com.tf.calc.view.edit.PasteOperation {
    public MovePasteOperation(PasteContext context) {
        super(context, false);
    }
}
