package com.tf.calc.view.action;

public class CellFilterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final CellFilterAction INSTANCE = new CellFilterAction();
}
