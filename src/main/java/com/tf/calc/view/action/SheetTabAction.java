package com.tf.calc.view.action;

public class SheetTabAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final SheetTabAction INSTANCE = new SheetTabAction();
}
