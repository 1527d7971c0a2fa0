package com.tf.calc.view.action;

public class CutAction extends CalcViewAction {
    public static final CutAction INSTANCE = new CutAction();

    private CutAction() {
        super("edit/cut");
    }
}
