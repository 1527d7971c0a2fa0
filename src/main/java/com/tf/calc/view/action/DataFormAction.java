package com.tf.calc.view.action;

public class DataFormAction extends CalcViewAction {
    public static final DataFormAction INSTANCE = new DataFormAction();
}
