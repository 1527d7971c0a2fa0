package com.tf.calc.view.undo;

import com.tf.calc.view.SheetView;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

public class FillUndo extends javax.swing.undo.AbstractUndoableEdit {
    public FillUndo(SheetView view, CalcSheet sheet, byte type, RangeList before, RangeList after, Object actions, Object extra) {
        // pending
    }

    public void setAfterSelection(RangeList after) {
        // pending
    }
}
