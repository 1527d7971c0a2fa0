package com.tf.cvcalc.view.action;

public class ExitAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ExitAction INSTANCE = new ExitAction();

    private ExitAction() {
        super("file/exit");
    }

    /** Closes every window, asking to save modified books; ends the program when all closed. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        if (com.tf.calc.view.FileCommands.exit())
            System.exit(0);
    }
}
