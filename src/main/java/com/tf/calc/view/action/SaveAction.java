/*
 * Saves through FileCommands.save for the editor frame found from the action event, overriding
 * actionPerformed rather than perform.
 */
package com.tf.calc.view.action;

public class SaveAction extends CalcViewAction {
    public static final SaveAction INSTANCE = new SaveAction();

    private SaveAction() {
        super("file/save");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.save(com.tf.calc.view.FileCommands.frameOf(e));
    }
}
