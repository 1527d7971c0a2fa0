package com.tf.calc.view.action;

public class InsertAutoShapeAction extends CalcViewAction {
    public static final InsertAutoShapeAction INSTANCE = new InsertAutoShapeAction();

    private InsertAutoShapeAction() {
        super("insert/drawing/autoshape");
    }
}
