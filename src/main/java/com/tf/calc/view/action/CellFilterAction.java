package com.tf.calc.view.action;

public class CellFilterAction extends CalcViewAction {
    public static final CellFilterAction INSTANCE = new CellFilterAction();

    private CellFilterAction() {
        super("data/filter/cell value");
    }
}
