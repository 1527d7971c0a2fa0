/*
 * Asks for a row height, starting from the active row's current height, and applies the answer to
 * the selected rows inside HideRowsAction.change.
 */
package com.tf.calc.view.action;

public class RowHeightAction extends CalcViewAction {
    public static final RowHeightAction INSTANCE = new RowHeightAction();

    private RowHeightAction() {
        super("format/row/height");
    }

    /** Asks for the height of the selected rows (pixels). */
    protected void perform(com.tf.calc.view.CalcSheetView view, final com.tf.calc.doc.CalcSheet sheet) {
        final int h = HideRowsAction.askSize("Row Height", sheet.getRowHeight(sheet.getSelection().getActiveRow()));
        // A negative size from askSize ends the action with no change.
        if (h < 0)
            return;
        HideRowsAction.change(true, new Runnable() {
            public void run() {
                // A height of zero hides the selected rows instead of setting a zero height.
                if (h == 0)
                    sheet.setHidden(sheet.getSelection(), true);
                else
                    sheet.setRowHeight(sheet.getSelection(), (short) h);
            }
        });
    }
}
