/*
 * Two shared instances, SHOW and HIDE, set the visibility of the comment at the selection's active
 * cell to their fixed flag.
 */
package com.tf.calc.view.action;

/** Shows the active cell's comment all the time, or hides it again. */
public class ShowCommentAction extends CalcViewAction {
    public static final ShowCommentAction SHOW = new ShowCommentAction("ShowCommentAction", true);
    public static final ShowCommentAction HIDE = new ShowCommentAction("HideCommentAction", false);
    /**
     * Fixed per instance: true for SHOW, false for HIDE; perform writes it to the comment.
     */
    private final boolean visible;

    private ShowCommentAction(String key, boolean visible) {
        super(key);
        this.visible = visible;
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.Comment comment = sheet.getCommentList().getComment(sheet.getSelection().getActiveRow(), sheet.getSelection().getActiveColumn());
        // A cell without a comment leaves nothing to do.
        if (comment != null)
            comment.setVisible(visible);
    }
}
