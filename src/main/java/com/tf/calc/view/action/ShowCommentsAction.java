package com.tf.calc.view.action;

/** Shows all comments of the sheet, or hides them again (a check item). */
public class ShowCommentsAction extends CalcViewAction {
    public static final ShowCommentsAction INSTANCE = new ShowCommentsAction();
    boolean shown;

    private ShowCommentsAction() {
        super("view/comments");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        shown = !shown;
        putValue(SELECTED_KEY, Boolean.valueOf(shown));
        sheet.getCommentList().setAllVisible(shown);
    }
}
