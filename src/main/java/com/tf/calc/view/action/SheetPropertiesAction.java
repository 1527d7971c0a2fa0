/*
 * Opens FileCommands.editSheetProperties for the editor frame taken from the action event, working
 * in actionPerformed instead of perform with a sheet.
 */
package com.tf.calc.view.action;

public class SheetPropertiesAction extends CalcViewAction {
    public static final SheetPropertiesAction INSTANCE = new SheetPropertiesAction();

    private SheetPropertiesAction() {
        super("file/properties");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.FileCommands.editSheetProperties(com.tf.calc.view.FileCommands.frameOf(e));
    }
}
