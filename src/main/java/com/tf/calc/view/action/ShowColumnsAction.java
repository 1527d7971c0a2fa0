package com.tf.calc.view.action;

public class ShowColumnsAction extends javax.swing.AbstractAction {
    public static final ShowColumnsAction INSTANCE = new ShowColumnsAction();

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
