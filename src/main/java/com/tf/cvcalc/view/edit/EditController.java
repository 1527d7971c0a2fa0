/*
 * Declares the controls of cell editing: query, commit, cancel, reset, hide.
 */
package com.tf.cvcalc.view.edit;

public interface EditController {
    boolean isEditing();

    void commitEdit();

    void cancelEdit();

    void resetEditor();

    boolean isEditingCell();

    void hideEditors();
}
