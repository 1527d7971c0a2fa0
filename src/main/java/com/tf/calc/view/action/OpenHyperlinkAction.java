package com.tf.calc.view.action;

public class OpenHyperlinkAction extends javax.swing.AbstractAction implements javax.swing.Action {
    public static final OpenHyperlinkAction INSTANCE = new OpenHyperlinkAction();
}
