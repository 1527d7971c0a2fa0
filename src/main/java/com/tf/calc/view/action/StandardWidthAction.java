/*
 * Asks for a new standard column width, starting from the current default, and sets it as the
 * default size of the column width list inside HideRowsAction.change.
 */
package com.tf.calc.view.action;

public class StandardWidthAction extends CalcViewAction {
    public static final StandardWidthAction INSTANCE = new StandardWidthAction();

    private StandardWidthAction() {
        super("format/column/standard width");
    }

    /** Asks for the width of the columns that keep the standard width (pixels). */
    protected void perform(com.tf.calc.view.CalcSheetView view, final com.tf.calc.doc.CalcSheet sheet) {
        final int w = HideRowsAction.askSize("Standard Width", sheet.getColumnWidths().getDefaultSize());
        // Zero or a negative size ends without change; unlike row height, zero hides nothing.
        if (w <= 0)
            return;
        HideRowsAction.change(false, new Runnable() {
            public void run() {
                ((com.tf.calc.doc.CalcColumnInfoList) sheet.getColumnWidths()).setDefaultSize((short) w);
            }
        });
    }
}
