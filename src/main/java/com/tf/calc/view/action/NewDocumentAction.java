/*
 * Action for the new-blank-workbook item; it makes the same file-commands call as the File > New
 * action.
 */
package com.tf.calc.view.action;

public class NewDocumentAction extends CalcViewAction {
    public static final NewDocumentAction INSTANCE = new NewDocumentAction();

    private NewDocumentAction() {
        super("file/new blank workbook");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.newBook();
    }
}
