package com.tf.calc.view.action;

public class CustomListsAction extends CalcViewAction {
    public static final CustomListsAction INSTANCE = new CustomListsAction();

    private CustomListsAction() {
        super("tools/options/custom lists");
    }
}
