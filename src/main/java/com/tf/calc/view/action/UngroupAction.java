package com.tf.calc.view.action;

/** Takes the selected rows (or whole columns) one outline level out. */
public class UngroupAction extends CalcViewAction {
    public static final UngroupAction INSTANCE = new UngroupAction();

    private UngroupAction() {
        super("data/group and outline/ungroup");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        sheet.group(sheet.getSelection(), false);
    }
}
