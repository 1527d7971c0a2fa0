package com.tf.calc.view.action;

/** Deletes the comments of the selected cells. */
public class ClearCommentsAction extends CalcViewAction {
    public static final ClearCommentsAction INSTANCE = new ClearCommentsAction();

    private ClearCommentsAction() {
        super("edit/clear/comment");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        for (int i = 0; i < sheet.getSelection().size(); i++)
            sheet.getCommentList().removeComments(sheet.getSelection().get(i));
    }
}
