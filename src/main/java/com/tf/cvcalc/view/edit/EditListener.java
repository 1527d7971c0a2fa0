package com.tf.cvcalc.view.edit;

public interface EditListener {
     EditTracker EDIT_TRACKER = new EditTracker();

     /** The one edit state (the pending copy or cut); current is the same object. */
     com.tf.cvcalc.view.edit.EditState instance = new com.tf.cvcalc.view.edit.EditState();

     com.tf.cvcalc.view.edit.EditState current = instance;

     com.tf.cvcalc.view.edit.EditorHolder EDITOR_HOLDER = new com.tf.cvcalc.view.edit.EditorHolder();

     /** the same holder as EDITOR_HOLDER */
     com.tf.cvcalc.view.edit.EditorHolder activeEditor = EDITOR_HOLDER;
}
