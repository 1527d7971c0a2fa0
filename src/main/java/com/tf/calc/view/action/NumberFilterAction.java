package com.tf.calc.view.action;

public class NumberFilterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final NumberFilterAction INSTANCE = new NumberFilterAction();
}
