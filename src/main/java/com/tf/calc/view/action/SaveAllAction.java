package com.tf.calc.view.action;

public class SaveAllAction extends CalcViewAction {
    public static final SaveAllAction INSTANCE = new SaveAllAction();

    private SaveAllAction() {
        super("file/save all");
    }
}
