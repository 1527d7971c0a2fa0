package com.tf.calc.view.action;

public class HideSheetAction extends CalcViewAction {
    public static final HideSheetAction INSTANCE = new HideSheetAction();

    private HideSheetAction() {
        super("format/sheet/hide");
    }
}
