package com.tf.calc.view.action;

public class UnhideColumnsAction extends CalcViewAction {
    public static final UnhideColumnsAction INSTANCE = new UnhideColumnsAction();

    private UnhideColumnsAction() {
        super("format/column/unhide");
    }
}
