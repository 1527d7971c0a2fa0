package com.tf.calc.view.undo;

import com.tf.calc.view.SheetView;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

/**
 * Undo of a fill or a move by dragging: the cells of both ranges before and after, and the cells
 * that the drag shifts (actions, a CellRange from RangeMoveEditor.prepareActions).
 */
public class FillUndo extends CellsEdit {
    public FillUndo(SheetView view, CalcSheet sheet, byte type, RangeList before, RangeList after, Object actions, Object extra) {
        super(type == 0 ? "Fill" : "Drag and Drop", view, sheet);
        addRegions(before);
        addRegions(after);
        if (actions instanceof com.tf.cvcalc.doc.CellRange)
            addRegion(sheet, (com.tf.cvcalc.doc.CellRange) actions);
        saveBefore();
    }

    public void setAfterSelection(RangeList after) {
        sheet.setSelection(after);
        saveAfter();
    }
}
