package com.tf.calc.view.edit;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.CellRange;
import com.tf.calc.ctrl.edit.AutoFillCommand;

public class FillEdit {
    public FillEdit(CalcSheet sheet, CellRange target, AutoFillCommand command, int direction, boolean descending, int step, boolean copyDrag) {
        // pending
    }

    public void run(boolean b) throws Exception {
        // pending
    }

    public static CellRange getSourceRange(CellRange target, int step, int direction) {
        // pending
        return null;
    }
}
