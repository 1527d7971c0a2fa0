package com.tf.calc.view.action;

/** Inserts (or edits) the comment of the active cell (the same form as the cell note). */
public class InsertCommentAction extends CalcViewAction {
    public static final InsertCommentAction INSTANCE = new InsertCommentAction("insert/comment");
    public static final InsertCommentAction EDIT = new InsertCommentAction("insert/edit comment");

    private InsertCommentAction(String key) {
        super(key);
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        CellNoteAction.editComment(sheet, getCaption(this));
    }
}
