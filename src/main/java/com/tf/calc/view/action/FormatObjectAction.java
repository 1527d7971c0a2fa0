/*
 * Makes the host's colour dialog visible, only when at least one shape on the sheet is selected;
 * INSTANCE and instance refer to the same single object.
 */
package com.tf.calc.view.action;

public class FormatObjectAction extends CalcViewAction {
    public static final FormatObjectAction INSTANCE = new FormatObjectAction();
    public static final FormatObjectAction instance = INSTANCE;

    private FormatObjectAction() {
        super("format/object");
    }

    /** The fill and line colours of the selected shapes. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (sheet.getShapes().getSelectedCount() > 0)
            ((com.tf.calc.view.CalcViewHost) view.getHost()).setColorDialogVisible(true);
    }
}
