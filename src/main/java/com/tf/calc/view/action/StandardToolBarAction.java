package com.tf.calc.view.action;

public class StandardToolBarAction extends CalcViewAction {
    public static final StandardToolBarAction INSTANCE = new StandardToolBarAction();

    private StandardToolBarAction() {
        super("view/standard toolbar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }
}
