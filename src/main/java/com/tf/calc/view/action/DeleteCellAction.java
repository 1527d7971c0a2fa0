package com.tf.calc.view.action;

public class DeleteCellAction extends CalcViewAction {
    public static final DeleteCellAction INSTANCE = new DeleteCellAction();
    public static final DeleteCellAction instance = INSTANCE;

    private DeleteCellAction() {
        super("DeleteCellAction");
    }
}
