package com.tf.calc.view.undo;

import com.tf.calc.view.CalcSheetView;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

/** Undo of a fill: the filled cells before and after. */
public class AutoFillUndo extends CellsEdit {
    private boolean saved;

    public AutoFillUndo(String name, CalcSheetView view, CalcSheet sheet, RangeList before, RangeList after, boolean b) {
        super(name, view.getActiveSheetView(), sheet);
        addRegions(after);
        saveBefore();
    }

    /** The fill is posted once done: its first undo finds the cells as the fill left them. */
    public void undo() {
        if (!saved)
            saveAfter();
        saved = true;
        super.undo();
    }
}
