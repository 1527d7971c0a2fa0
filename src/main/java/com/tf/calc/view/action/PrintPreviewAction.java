package com.tf.calc.view.action;

public class PrintPreviewAction extends CalcViewAction {
    public static final PrintPreviewAction INSTANCE = new PrintPreviewAction();

    private PrintPreviewAction() {
        super("file/print preview");
    }
}
