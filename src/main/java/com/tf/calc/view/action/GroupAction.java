package com.tf.calc.view.action;

public class GroupAction extends CalcViewAction {
    public static final GroupAction INSTANCE = new GroupAction();

    private GroupAction() {
        super("data/group and outline/group");
    }
}
