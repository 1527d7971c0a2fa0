package com.tf.cvcalc.view.action;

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
