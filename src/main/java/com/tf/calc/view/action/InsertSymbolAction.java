package com.tf.calc.view.action;

public class InsertSymbolAction extends CalcViewAction {
    public static final InsertSymbolAction INSTANCE = new InsertSymbolAction();

    private InsertSymbolAction() {
        super("insert/symbol");
    }
}
