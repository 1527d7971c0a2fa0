package com.tf.calc.view.action;

public class StandardWidthAction extends CalcViewAction {
    public static final StandardWidthAction INSTANCE = new StandardWidthAction();

    private StandardWidthAction() {
        super("format/column/standard width");
    }
}
