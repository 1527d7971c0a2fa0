package com.tf.calc.view.action;

public class PatternFilterAction extends CalcViewAction {
    public static final PatternFilterAction INSTANCE = new PatternFilterAction();

    private PatternFilterAction() {
        super("data/filter/pattern");
    }
}
