package com.tf.calc.view.action;

public class CopyAction extends CalcViewAction {
    public static final CopyAction INSTANCE = new CopyAction();

    private CopyAction() {
        super("edit/copy");
    }
}
