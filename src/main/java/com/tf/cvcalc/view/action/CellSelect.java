package com.tf.cvcalc.view.action;

import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

public class CellSelect extends javax.swing.AbstractAction {
    public static final CellSelect INSTANCE = new CellSelect();

    public void setExtend(boolean extend) {
        // pending
    }

    public void setTarget(CellPosition target) {
        // pending
    }

    public void setSelection(RangeList selection) {
        // pending
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // pending
    }
}
