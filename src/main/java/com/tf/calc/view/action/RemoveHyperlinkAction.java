package com.tf.calc.view.action;

public class RemoveHyperlinkAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final RemoveHyperlinkAction INSTANCE = new RemoveHyperlinkAction();
}
