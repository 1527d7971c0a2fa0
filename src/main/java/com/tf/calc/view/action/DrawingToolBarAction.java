package com.tf.calc.view.action;

/** Shows or hides the Drawing tool bar (a check item of the View menu). */
public class DrawingToolBarAction extends CalcViewAction {
    public static final DrawingToolBarAction INSTANCE = new DrawingToolBarAction();

    private DrawingToolBarAction() {
        super("view/drawing toolbar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }

    /** The check item has set SELECTED_KEY already. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        ViewBars.showToolBar("Drawing", this);
    }
}
