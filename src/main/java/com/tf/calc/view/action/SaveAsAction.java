/*
 * Runs FileCommands.saveAs for the editor frame found from the action event, overriding
 * actionPerformed rather than the sheet-level perform.
 */
package com.tf.calc.view.action;

public class SaveAsAction extends CalcViewAction {
    public static final SaveAsAction INSTANCE = new SaveAsAction();

    private SaveAsAction() {
        super("file/save as");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.saveAs(com.tf.calc.view.FileCommands.frameOf(e));
    }
}
