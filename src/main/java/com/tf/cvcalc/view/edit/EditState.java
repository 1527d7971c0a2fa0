package com.tf.cvcalc.view.edit;

public class EditState {
    public com.tf.cvcalc.view.edit.EditCommand getCurrentCommand() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.edit.EditRecord getLastRecord() {
        // pending
        return null;
    }
}
