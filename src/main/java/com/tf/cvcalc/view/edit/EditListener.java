package com.tf.cvcalc.view.edit;

public interface EditListener {
     EditTracker EDIT_TRACKER = null;

     com.tf.cvcalc.view.edit.EditState instance = null;

     com.tf.cvcalc.view.edit.EditState current = null;

     Object activeEditor = null;

    void update(com.tf.cvcalc.doc.SheetDocument doc, com.tf.cvcalc.doc.RangeList ranges);

    void updateDescriptions(com.tf.cvcalc.doc.SheetDocument doc);

    void onDocumentClosed(com.tf.cvcalc.doc.SheetDocument doc);

     com.tf.cvcalc.view.edit.EditorHolder EDITOR_HOLDER = null;
}
