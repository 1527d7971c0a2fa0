package com.tf.calc.view.action;

public class InsertClipArtAction extends CalcViewAction {
    public static final InsertClipArtAction INSTANCE = new InsertClipArtAction();

    private InsertClipArtAction() {
        super("insert/picture/clip art");
    }
}
