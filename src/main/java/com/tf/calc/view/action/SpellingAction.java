package com.tf.calc.view.action;

public class SpellingAction extends CalcViewAction {
    public static final SpellingAction INSTANCE = new SpellingAction();

    private SpellingAction() {
        super("tools/spelling");
    }
}
