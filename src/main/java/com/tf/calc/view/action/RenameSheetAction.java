package com.tf.calc.view.action;

public class RenameSheetAction extends CalcViewAction {
    public static final RenameSheetAction INSTANCE = new RenameSheetAction();

    private RenameSheetAction() {
        super("format/sheet/rename");
    }
}
