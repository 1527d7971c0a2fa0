package com.tf.calc.view.action;

public class FormatCellsAction extends CalcViewAction {
    public static final FormatCellsAction INSTANCE = new FormatCellsAction();

    private FormatCellsAction() {
        super("format/cells");
    }
}
