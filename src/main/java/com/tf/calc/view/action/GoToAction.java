package com.tf.calc.view.action;

public class GoToAction extends CalcViewAction {
    public static final GoToAction INSTANCE = new GoToAction();
}
