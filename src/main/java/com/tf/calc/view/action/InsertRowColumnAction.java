package com.tf.calc.view.action;

public class InsertRowColumnAction extends CalcViewAction {
    public static final InsertRowColumnAction INSTANCE = new InsertRowColumnAction();
    public static final InsertRowColumnAction instance = INSTANCE;

    private InsertRowColumnAction() {
        super("insert/rows or columns");
    }
}
