/*
 * File > Open: passes the frame the file commands derive from the event, as the owner for opening
 * a workbook.
 */
package com.tf.calc.view.action;

public class OpenAction extends CalcViewAction {
    public static final OpenAction INSTANCE = new OpenAction();

    private OpenAction() {
        super("file/open");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.open(com.tf.calc.view.FileCommands.frameOf(e));
    }
}
