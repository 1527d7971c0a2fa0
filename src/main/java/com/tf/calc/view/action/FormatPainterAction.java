package com.tf.calc.view.action;

public class FormatPainterAction extends CalcViewAction {
    public static final FormatPainterAction INSTANCE = new FormatPainterAction();

    private FormatPainterAction() {
        super("format/format painter");
    }
}
