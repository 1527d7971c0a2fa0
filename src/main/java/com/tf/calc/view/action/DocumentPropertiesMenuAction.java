package com.tf.calc.view.action;

public class DocumentPropertiesMenuAction extends CalcViewAction {
    public static final DocumentPropertiesMenuAction INSTANCE = new DocumentPropertiesMenuAction();

    private DocumentPropertiesMenuAction() {
        super("file/document properties");
    }
}
