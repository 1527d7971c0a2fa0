package com.tf.calc.view.action;

/** Runs the last command that changed the sheet again, on the current selection. */
public class RepeatAction extends CalcViewAction {
    public static final RepeatAction INSTANCE = new RepeatAction();
    /** the last command that posted an edit */
    static CalcViewAction last;

    private RepeatAction() {
        super("edit/repeat");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (last != null)
            last.perform(view, sheet);
    }
}
