package com.tf.calc.view;

/** Where an edit starts: the cell and the pane that edits it. */
public class EditPosition {
    public EditPosition(SheetView view) {
        this.view = view;
    }

    public int row;

    public int col;

    public SheetView view;
}
