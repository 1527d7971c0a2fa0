package com.tf.calc.view.action;

/** Runs the last command that changed the sheet again, on the current selection. */
public class RepeatAction extends CalcViewAction {
    public static final RepeatAction INSTANCE = new RepeatAction();
    /** the command that posted the last edit, null when none did; the command running now */
    public static javax.swing.Action last, running;

    private RepeatAction() {
        super("edit/repeat");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (last != null)
            last.actionPerformed(null);
    }
}
