package com.tf.calc.view.action;

public class InsertWordArtAction extends CalcViewAction {
    public static final InsertWordArtAction INSTANCE = new InsertWordArtAction();

    private InsertWordArtAction() {
        super("insert/drawing/wordart");
    }
}
