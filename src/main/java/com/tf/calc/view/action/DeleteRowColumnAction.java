package com.tf.calc.view.action;

public class DeleteRowColumnAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static DeleteRowColumnAction instance;
}
