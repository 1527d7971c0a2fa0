package com.tf.calc.view.action;

public class DateFilterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final DateFilterAction INSTANCE = new DateFilterAction();
}
