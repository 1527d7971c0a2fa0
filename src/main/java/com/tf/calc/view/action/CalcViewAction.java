package com.tf.calc.view.action;

/**
 * Base of the calc menu and tool bar commands.
 * Each command is a singleton, reached as INSTANCE.
 */
public abstract class CalcViewAction extends com.tf.cvcalc.view.ui.CalcAction {
    private boolean visibleFlag = true;

    protected CalcViewAction() {
    }

    /** @param key the command key ("menu/item"): Action.NAME and the string-table key of the label */
    protected CalcViewAction(String key) {
        super(key);
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // pending
    }

    /** Runs the command on the given context (tool bar dispatch). */
    public void perform(com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }

    public void setVisibleFlag(boolean visible) {
        this.visibleFlag = visible;
    }

    public boolean isVisibleFlag() {
        return visibleFlag;
    }
}
