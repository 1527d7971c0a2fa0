package com.tf.cvcalc.view.edit;

public class EditRecord {
    public int getType() {
        // pending
        return 0;
    }
}
