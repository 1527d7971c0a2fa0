package com.tf.calc.ctrl.edit;

import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.CellRange;

public final class PasteValidator {
    public static int validate(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange[] ranges) {
        // pending
        return 0;
    }
}
