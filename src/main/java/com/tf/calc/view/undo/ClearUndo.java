package com.tf.calc.view.undo;

import com.tf.calc.view.CalcSheetView;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.CellRange;

public class ClearUndo extends javax.swing.undo.AbstractUndoableEdit {
    public ClearUndo(String name, CalcSheetView view, CalcSheet sheet, CellRange source, CellRange cleared) {
        // pending
    }
}
