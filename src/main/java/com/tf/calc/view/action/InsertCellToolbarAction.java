package com.tf.calc.view.action;

public class InsertCellToolbarAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static InsertCellToolbarAction instance;
}
