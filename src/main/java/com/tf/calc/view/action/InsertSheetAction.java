package com.tf.calc.view.action;

public class InsertSheetAction extends CalcViewAction {
    public static final InsertSheetAction INSTANCE = new InsertSheetAction();

    private InsertSheetAction() {
        super("insert/worksheet");
    }
}
