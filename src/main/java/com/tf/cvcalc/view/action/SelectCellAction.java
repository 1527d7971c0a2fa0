package com.tf.cvcalc.view.action;

/** Selects a cell from a context click, through CellSelect. */
public class SelectCellAction extends javax.swing.AbstractAction {
    public static com.tf.cvcalc.view.action.SelectCellAction instance = new SelectCellAction();

    public void select(com.tf.cvcalc.doc.RangeList ranges, int row, int column, boolean extend) {
        CellSelect.INSTANCE.setExtend(extend);
        CellSelect.INSTANCE.setTarget(new com.tf.cvcalc.doc.CellPosition(row, column));
        CellSelect.INSTANCE.setSelection(ranges);
        CellSelect.INSTANCE.actionPerformed(null);
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // the selection comes in through select
    }
}
