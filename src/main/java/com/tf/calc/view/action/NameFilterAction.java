package com.tf.calc.view.action;

public class NameFilterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final NameFilterAction INSTANCE = new NameFilterAction();
}
