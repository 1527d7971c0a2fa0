package com.tf.calc.view.undo;

import com.tf.calc.view.CalcSheetView;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

public class AutoFillUndo extends javax.swing.undo.AbstractUndoableEdit {
    public AutoFillUndo(String name, CalcSheetView view, CalcSheet sheet, RangeList before, RangeList after, boolean b) {
        // pending
    }
}
