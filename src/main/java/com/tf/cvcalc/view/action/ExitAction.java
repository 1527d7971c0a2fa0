package com.tf.cvcalc.view.action;

public class ExitAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ExitAction INSTANCE = new ExitAction();

    private ExitAction() {
        super("file/exit");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // pending
    }
}
