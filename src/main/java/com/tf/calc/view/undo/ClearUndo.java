package com.tf.calc.view.undo;

import com.tf.calc.view.CalcSheetView;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.CellRange;

/** Undo of a change that clears or overwrites cells: the source and the cleared rectangle. */
public class ClearUndo extends CellsEdit {
    public ClearUndo(String name, CalcSheetView view, CalcSheet sheet, CellRange source, CellRange cleared) {
        super(name, view.getActiveSheetView(), sheet);
        if (source != null)
            addRegion(sheet, source);
        if (cleared != null)
            addRegion(sheet, cleared);
        saveBefore();
    }
}
