package com.tf.calc.view.action;

/** Inserts a comment on the active cell (the same form as the cell note). */
public class InsertCommentAction extends CalcViewAction {
    public static final InsertCommentAction INSTANCE = new InsertCommentAction();

    private InsertCommentAction() {
        super("insert/comment");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        CellNoteAction.editComment(sheet, getCaption(this));
    }
}
