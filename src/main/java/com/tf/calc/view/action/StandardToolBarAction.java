package com.tf.calc.view.action;

/** Shows or hides the Standard tool bar (a check item of the View menu). */
public class StandardToolBarAction extends CalcViewAction {
    public static final StandardToolBarAction INSTANCE = new StandardToolBarAction();

    private StandardToolBarAction() {
        super("view/standard toolbar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }

    /** The check item has set SELECTED_KEY already. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        ViewBars.showToolBar("Standard", this);
    }
}
