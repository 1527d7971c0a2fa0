package com.tf.calc.view.action;

public class ShowRowsAction extends javax.swing.AbstractAction {
    public static final ShowRowsAction INSTANCE = new ShowRowsAction();

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
