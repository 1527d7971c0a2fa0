package com.tf.calc.view.action;

public class PasteNoBordersAction extends CalcViewAction {
    public static final PasteNoBordersAction INSTANCE = new PasteNoBordersAction();

    private PasteNoBordersAction() {
        super("edit/paste special/all except borders");
    }
}
