package com.tf.calc.view.action;

/** Adds or edits the note (comment) of the active cell; an empty text removes it. */
public class CellNoteAction extends CalcViewAction {
    public static final CellNoteAction INSTANCE = new CellNoteAction();

    private CellNoteAction() {
        super("edit/cell note");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        editComment(sheet, getCaption(this));
    }

    static void editComment(com.tf.calc.doc.CalcSheet sheet, String title) {
        int row = sheet.getSelection().getActiveRow(), col = sheet.getSelection().getActiveColumn();
        com.tf.cvcalc.doc.Comment comment = sheet.getCommentList().getComment(row, col);
        javax.swing.JTextArea text = new javax.swing.JTextArea(comment == null ? "" : comment.getText(), 5, 24);
        if (!showForm(title, new String[] { "Note" },
                new javax.swing.JComponent[] { new javax.swing.JScrollPane(text) }))
            return;
        sheet.getCommentList().setComment(row, col, text.getText());
        // with View > Comments on, a new comment shows at once
        if (comment == null && ShowCommentsAction.INSTANCE.shown && text.getText().length() > 0)
            sheet.getCommentList().getComment(row, col).setVisible(true);
    }
}
