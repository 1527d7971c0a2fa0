package com.tf.calc.view.action;

public class DocumentPropertiesMenuAction extends CalcViewAction {
    public static final DocumentPropertiesMenuAction INSTANCE = new DocumentPropertiesMenuAction();

    private DocumentPropertiesMenuAction() {
        super("file/document properties");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // the submenu header: its items (CommonMenuExtender) do the work
    }
}
