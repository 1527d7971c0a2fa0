package com.tf.calc.view.action;

public class StatusBarAction extends CalcViewAction {
    public static final StatusBarAction INSTANCE = new StatusBarAction();
}
