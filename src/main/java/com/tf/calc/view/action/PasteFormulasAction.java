package com.tf.calc.view.action;

public class PasteFormulasAction extends CalcViewAction {
    public static final PasteFormulasAction INSTANCE = new PasteFormulasAction();

    private PasteFormulasAction() {
        super("edit/paste special/formulas");
    }
}
