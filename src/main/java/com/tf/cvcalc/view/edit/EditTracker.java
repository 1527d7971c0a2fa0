package com.tf.cvcalc.view.edit;

public class EditTracker {
    public EditCommand getLastCommand() {
        // pending
        return null;
    }
}
