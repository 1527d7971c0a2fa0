package com.tf.calc.view.action;

public class SaveAsAction extends CalcViewAction {
    public static final SaveAsAction INSTANCE = new SaveAsAction();

    private SaveAsAction() {
        super("file/save as");
    }
}
