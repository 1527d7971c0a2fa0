/*
 * Compound edit that runs the grouped redo and then moves keyboard focus back to the sheet view
 * reached through the action's sheetView. Undo is inherited unchanged and does not move focus.
 */
package com.tf.calc.view;

import javax.swing.undo.CompoundEdit;

class FocusingCompoundEdit extends CompoundEdit {

    private final PostUndoEditAction action;

    FocusingCompoundEdit(PostUndoEditAction action) {
        this.action = action;
    }

    public void redo() {
        super.redo();
        this.action.sheetView.getSheetView().requestFocus();
    }
}
