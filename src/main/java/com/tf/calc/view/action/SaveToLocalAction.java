package com.tf.calc.view.action;

public class SaveToLocalAction extends CalcViewAction {
    public static final SaveToLocalAction INSTANCE = new SaveToLocalAction();

    private SaveToLocalAction() {
        super("file/save to local disk");
    }
}
