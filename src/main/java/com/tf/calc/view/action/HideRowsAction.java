/*
 * Hides the selected rows through hide, which wraps the per-range change in change. change records
 * the active sheet's rows (or columns) before and after the run, posts that as one undoable edit,
 * then lays out and repaints the view. askSize is a separate helper that reads a pixel size from a
 * one-field form.
 */
package com.tf.calc.view.action;

public class HideRowsAction extends CalcViewAction {
    public static final HideRowsAction INSTANCE = new HideRowsAction();

    private HideRowsAction() {
        super("format/row/hide");
    }

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        hide(true, ranges, true);
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        execute(sheet.getSelection());
    }

    /** Hides or shows the rows (columns) of the ranges on the active sheet, undoably. */
    static void hide(final boolean rows, final com.tf.cvcalc.doc.RangeList ranges, final boolean hidden) {
        change(rows, new Runnable() {
            public void run() {
                // Looked up while the change runs, so it is the same active sheet that change
                // records around it.
                com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheetView().getActiveSheet();
                for (int i = 0; i < ranges.size(); i++) {
                    com.tf.cvcalc.doc.CellRange r = ranges.get(i);
                    // Each range applies only its row span or only its column span: a range over
                    // rows 2–5 and columns 1–3 hides rows 2–5 here, or columns 1–3 in the other
                    // branch.
                    if (rows)
                        sheet.setRowsHidden(r.getFirstRow(), r.getLastRow(), hidden);
                    else
                        ((com.tf.calc.doc.CalcColumnInfoList) sheet.getColumnWidths()).setHidden(r.getFirstColumn(), r.getLastColumn(), hidden);
                }
            }
        });
    }

    /** Runs a change of the rows (or columns) of the active sheet as one undoable edit. */
    static void change(boolean rows, Runnable change) {
        com.tf.calc.view.CalcSheetView view = getSheetView();
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) view.getActiveSheet();
        com.tf.cvcalc.doc.RangeList sel = sheet.getSelection();
        // The row span covering the whole selection, gaps included: rows 4–6 and 10–12 give first
        // 4 and last 12. An empty selection leaves first at MAX_ROW and last at 0.
        int first = com.tf.cvcalc.doc.CellRange.MAX_ROW, last = 0;
        for (int i = 0; i < sel.size(); i++) {
            first = Math.min(first, sel.get(i).getFirstRow());
            last = Math.max(last, sel.get(i).getLastRow());
        }
        javax.swing.undo.UndoableEdit edit;
        if (rows) {
            com.tf.calc.view.undo.RowColumnUndoableEdit e = new com.tf.calc.view.undo.RowColumnUndoableEdit(view.getActiveSheetView(), sheet, sel, first, last);
            // begin and end must bracket the run so the edit holds the rows' state from before and
            // after the change.
            e.begin();
            change.run();
            e.end();
            edit = e;
        } else {
            // Column edits take the selection and snapshot the state before and after the change
            // rather than using the row span.
            com.tf.calc.view.undo.ColumnWidthEdit e = new com.tf.calc.view.undo.ColumnWidthEdit(view.getActiveSheetView(), sheet, sel, 0, 0);
            e.recordBefore();
            change.run();
            e.recordAfter();
            edit = e;
        }
        // Posted once, after the change; the view is then relaid out because hidden rows or
        // columns change its size.
        view.getUndoEditSupport().postEdit(edit);
        view.revalidate();
        view.repaint();
    }

    /** Asks for a size in pixels; -1 when cancelled or not a number. */
    static int askSize(String title, int size) {
        javax.swing.JTextField field = new javax.swing.JTextField(String.valueOf(size), 6);
        if (!showForm(title, new String[] { title + ":" }, new javax.swing.JComponent[] { field }))
            return -1;
        try {
            int ret = Integer.parseInt(field.getText().trim());
            // Values outside 0 to 1000 are rejected like text that is not a number: "1200" and
            // "abc" both give -1.
            return ret < 0 || ret > 1000 ? -1 : ret;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
