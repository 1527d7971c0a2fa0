package com.tf.calc.view.action;

public class CustomFilterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final CustomFilterAction INSTANCE = new CustomFilterAction();
}
