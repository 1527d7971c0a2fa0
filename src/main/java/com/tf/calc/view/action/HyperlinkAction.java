package com.tf.calc.view.action;

public class HyperlinkAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final HyperlinkAction INSTANCE = new HyperlinkAction();
}
