package com.tf.calc.ctrl.edit;

public final class PasteValidator {
    public static int validate(Sheet sheet, CellRange[] ranges) {
        // pending
        return 0;
    }
}
