/*
 * Hides the active sheet only when another visible sheet exists and the book's structure is not
 * protected, then activates that sheet.
 */
package com.tf.calc.view.action;

public class HideSheetAction extends CalcViewAction {
    public static final HideSheetAction INSTANCE = new HideSheetAction();

    private HideSheetAction() {
        super("format/sheet/hide");
    }

    /** Hides the active sheet and shows the next visible one; the last visible sheet stays. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.Book book = view.getBook();
        int n = book.getSheetCount(), at = book.getActiveSheetIndex();
        // Searches forward from the next index and wraps: with 4 sheets and sheet 3 active it
        // tries 0, 1, 2; if none is visible nothing changes.
        for (int i = 1; i < n; i++) {
            com.tf.calc.doc.CalcSheet next = (com.tf.calc.doc.CalcSheet) book.getSheet((at + i) % n);
            if (!next.isSheetHidden()) {
                if (InsertSheetAction.canChange(view)) {
                    sheet.setSheetHidden(true);
                    InsertSheetAction.show(view, (at + i) % n);
                }
                return;
            }
        }
    }
}
