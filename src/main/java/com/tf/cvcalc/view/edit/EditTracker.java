package com.tf.cvcalc.view.edit;

/** Remembers the last edit command run (a clipboard copy or cut, for instance). */
public class EditTracker {
    private EditCommand lastCommand;

    public EditCommand getLastCommand() {
        return lastCommand;
    }

    public void setLastCommand(EditCommand command) {
        lastCommand = command;
    }
}
