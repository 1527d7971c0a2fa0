package com.tf.calc.view.action;

public class SpellingAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SpellingAction INSTANCE = new SpellingAction();
}
