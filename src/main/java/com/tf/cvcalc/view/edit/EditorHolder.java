package com.tf.cvcalc.view.edit;

public class EditorHolder {
    public com.tf.cvcalc.view.edit.Editor getEditor() {
        // pending
        return null;
    }
}
