package com.tf.calc.view.action;

/** Groups the selected rows (or whole columns) one outline level deeper. */
public class GroupAction extends CalcViewAction {
    public static final GroupAction INSTANCE = new GroupAction();

    private GroupAction() {
        super("data/group and outline/group");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        sheet.group(sheet.getSelection(), true);
    }
}
