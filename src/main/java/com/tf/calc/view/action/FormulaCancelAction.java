package com.tf.calc.view.action;

public class FormulaCancelAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final FormulaCancelAction INSTANCE = new FormulaCancelAction();
}
