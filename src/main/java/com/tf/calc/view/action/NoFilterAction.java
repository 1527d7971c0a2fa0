package com.tf.calc.view.action;

public class NoFilterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final NoFilterAction INSTANCE = new NoFilterAction();
}
