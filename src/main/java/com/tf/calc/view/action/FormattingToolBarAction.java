package com.tf.calc.view.action;

/** Shows or hides the Formatting tool bar (a check item of the View menu). */
public class FormattingToolBarAction extends CalcViewAction {
    public static final FormattingToolBarAction INSTANCE = new FormattingToolBarAction();

    private FormattingToolBarAction() {
        super("view/formatting toolbar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }

    /** The check item has set SELECTED_KEY already. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        ViewBars.showToolBar("Formatting", this);
    }
}
