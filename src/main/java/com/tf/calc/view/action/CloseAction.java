/*
 * Closes the frame found for the event through FileCommands.
 */
package com.tf.calc.view.action;

public class CloseAction extends CalcViewAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
        super("file/close");
    }

    /**
     * Works from the event's frame, not from a sheet view.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.close(com.tf.calc.view.FileCommands.frameOf(e));
    }
}
