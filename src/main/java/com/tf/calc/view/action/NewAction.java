/*
 * File > New: overrides the event handler to open a new workbook through the shared file commands.
 */
package com.tf.calc.view.action;

public class NewAction extends CalcViewAction {
    public static final NewAction INSTANCE = new NewAction();

    private NewAction() {
        super("file/new");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.newBook();
    }
}
