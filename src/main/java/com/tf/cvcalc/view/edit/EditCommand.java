package com.tf.cvcalc.view.edit;

public class EditCommand {
    public int getType() {
        // pending
        return 0;
    }

    public int getAction() {
        // pending
        return 0;
    }
}
