package com.tf.cvcalc.view.edit;

/** Holds the active editor (a RangeEditor while copied cells wait to be pasted), or null. */
public class EditorHolder {
    private com.tf.cvcalc.view.edit.Editor editor;

    public com.tf.cvcalc.view.edit.Editor getEditor() {
        return editor;
    }

    public void setEditor(com.tf.cvcalc.view.edit.Editor editor) {
        this.editor = editor;
    }
}
