package com.tf.calc.view.action;

public class CellNoteAction extends CalcViewAction {
    public static final CellNoteAction INSTANCE = new CellNoteAction();

    private CellNoteAction() {
        super("edit/cell note");
    }
}
