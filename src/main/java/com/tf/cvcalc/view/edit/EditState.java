package com.tf.cvcalc.view.edit;

public class EditState {
    /** The pending clipboard command (copy or cut), null when none. */
    protected com.tf.cvcalc.view.edit.EditCommand command;

    protected com.tf.cvcalc.view.edit.EditRecord lastRecord;

    public com.tf.cvcalc.view.edit.EditCommand getCurrentCommand() {
        return command;
    }

    public com.tf.cvcalc.view.edit.EditRecord getLastRecord() {
        return lastRecord;
    }
}
