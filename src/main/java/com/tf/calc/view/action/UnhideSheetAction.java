package com.tf.calc.view.action;

public class UnhideSheetAction extends CalcViewAction {
    public static final UnhideSheetAction INSTANCE = new UnhideSheetAction();

    private UnhideSheetAction() {
        super("format/sheet/unhide");
    }
}
