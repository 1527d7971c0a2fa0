package com.tf.calc.view.edit;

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
