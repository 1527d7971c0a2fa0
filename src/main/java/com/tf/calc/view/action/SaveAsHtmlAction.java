package com.tf.calc.view.action;

public class SaveAsHtmlAction extends CalcViewAction {
    public static final SaveAsHtmlAction INSTANCE = new SaveAsHtmlAction();

    private SaveAsHtmlAction() {
        super("file/save as web page");
    }
}
