/*
 * Sets the width of the selected columns from a size dialog, where a width of 0 hides them
 * instead.
 */
package com.tf.calc.view.action;

public class ColumnWidthAction extends CalcViewAction {
    public static final ColumnWidthAction INSTANCE = new ColumnWidthAction();

    private ColumnWidthAction() {
        super("format/column/width");
    }

    /** Asks for the width of the selected columns (pixels). */
    protected void perform(com.tf.calc.view.CalcSheetView view, final com.tf.calc.doc.CalcSheet sheet) {
        // The dialog starts from the active column's current width.
        final int w = HideRowsAction.askSize("Column Width", sheet.getColumnWidths().getWidth(sheet.getSelection().getActiveColumn()));
        // A negative answer returns without any change.
        if (w < 0)
            return;
        HideRowsAction.change(false, new Runnable() {
            public void run() {
                com.tf.calc.doc.CalcColumnInfoList list = (com.tf.calc.doc.CalcColumnInfoList) sheet.getColumnWidths();
                // 0 hides the columns rather than setting a width; any other size is cast to
                // short.
                if (w == 0)
                    list.setHidden(sheet.getSelection(), true);
                else
                    list.setWidth(sheet.getSelection(), (short) w);
            }
        });
    }
}
