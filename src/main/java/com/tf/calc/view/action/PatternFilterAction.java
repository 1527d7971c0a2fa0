package com.tf.calc.view.action;

public class PatternFilterAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final PatternFilterAction INSTANCE = new PatternFilterAction();
}
