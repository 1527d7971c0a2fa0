package com.tf.calc.view.action;

public class CellBorderAction extends CalcViewAction {
    public static final CellBorderAction INSTANCE = new CellBorderAction();

    private CellBorderAction() {
        super("edit/border");
    }
}
