package com.tf.calc.view.action;

public class SaveAction extends CalcViewAction {
    public static final SaveAction INSTANCE = new SaveAction();

    private SaveAction() {
        super("file/save");
    }
}
