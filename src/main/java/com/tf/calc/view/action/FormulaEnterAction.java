package com.tf.calc.view.action;

public class FormulaEnterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final FormulaEnterAction INSTANCE = new FormulaEnterAction();
}
