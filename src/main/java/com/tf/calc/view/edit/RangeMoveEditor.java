package com.tf.calc.view.edit;

import com.tf.calc.view.CalcEditorContext;
import com.tf.cvcalc.doc.RangeList;
import com.tf.calc.view.undo.FillUndo;

public class RangeMoveEditor {
    public RangeMoveEditor(CalcEditorContext frame) {
        // pending
    }

    public Object prepareActions(RangeList target, byte type) {
        // pending
        return null;
    }

    public void setUndo(FillUndo undo) {
        // pending
    }

    public void fillEntireRows(RangeList target) throws Exception {
        // pending
    }

    public void fillEntireColumns(RangeList target) throws Exception {
        // pending
    }

    public void fillRows(RangeList target) throws Exception {
        // pending
    }

    public void fillColumns(RangeList target) throws Exception {
        // pending
    }

    public void moveEntireRows(RangeList target) throws Exception {
        // pending
    }

    public void moveEntireColumns(RangeList target) throws Exception {
        // pending
    }

    public void moveRows(RangeList target) throws Exception {
        // pending
    }

    public void moveColumns(RangeList target) throws Exception {
        // pending
    }
}
