package com.tf.calc.view;

public class EditPosition {
    public EditPosition(SheetView view) {
        // pending
    }

    public int row;

    public int col;

    public SheetView view;
}
