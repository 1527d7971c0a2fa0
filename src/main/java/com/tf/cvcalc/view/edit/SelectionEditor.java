package com.tf.cvcalc.view.edit;

public class SelectionEditor implements com.tf.cvcalc.view.edit.Editor {
    public com.tf.cvcalc.view.edit.Selection getSelection() {
        // pending
        return null;
    }
}
