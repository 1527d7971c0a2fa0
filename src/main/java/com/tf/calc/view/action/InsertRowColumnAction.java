package com.tf.calc.view.action;

public class InsertRowColumnAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static InsertRowColumnAction instance;
}
