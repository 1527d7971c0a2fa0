package com.tf.calc.view.action;

public class StandardToolBarAction extends CalcViewAction {
    public static final StandardToolBarAction INSTANCE = new StandardToolBarAction();
}
