package com.tf.calc.view.action;

public class PictureFormatAction extends CalcViewAction {
    public static final PictureFormatAction INSTANCE = new PictureFormatAction();
    public static final PictureFormatAction instance = INSTANCE;

    private PictureFormatAction() {
        super("format/picture");
    }

    public String getTitle() {
        return getCaption(this);
    }

    /** The fill and line colours of the selected picture (its background and border). */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        FormatObjectAction.INSTANCE.perform(view, sheet);
    }
}
