package com.tf.calc.view.action;

public class UndoAction extends CalcViewAction {
    public static final UndoAction INSTANCE = new UndoAction();

    private UndoAction() {
        super("edit/undo");
    }
}
