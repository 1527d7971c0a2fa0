package com.tf.calc.view.action;

public class InsertCellPopupAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static InsertCellPopupAction instance;
}
