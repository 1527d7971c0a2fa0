package com.tf.cvcalc.view.action;

public class SelectCellAction extends javax.swing.AbstractAction {
    public static com.tf.cvcalc.view.action.SelectCellAction instance;

    public void select(com.tf.cvcalc.doc.RangeList ranges, int row, int column, boolean extend) {
        // pending
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // pending
    }
}
