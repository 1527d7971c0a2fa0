package com.tf.calc.view.action;

public class DeleteRowColumnAction extends CalcViewAction {
    public static final DeleteRowColumnAction INSTANCE = new DeleteRowColumnAction();
    public static final DeleteRowColumnAction instance = INSTANCE;

    private DeleteRowColumnAction() {
        super("edit/delete rows or columns");
    }
}
