/*
 * Hands the command to FileCommands.saveAll, overriding actionPerformed so neither the event nor a
 * sheet is used.
 */
package com.tf.calc.view.action;

public class SaveAllAction extends CalcViewAction {
    public static final SaveAllAction INSTANCE = new SaveAllAction();

    private SaveAllAction() {
        super("file/save all");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.saveAll();
    }
}
