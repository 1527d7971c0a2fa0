package com.tf.cvcalc.view.edit;

/** What a drop pastes: the view, book, sheet and selected ranges of the source, by name. */
public class EditRequest extends java.util.HashMap {
    /** The operation (5 copy, 4 move) and the paste type are told by the PasteOperation made from it. */
    public EditRequest(int operation, int pasteType) {
    }
}
