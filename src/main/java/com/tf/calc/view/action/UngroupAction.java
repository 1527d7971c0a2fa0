package com.tf.calc.view.action;

public class UngroupAction extends CalcViewAction {
    public static final UngroupAction INSTANCE = new UngroupAction();

    private UngroupAction() {
        super("data/group and outline/ungroup");
    }
}
