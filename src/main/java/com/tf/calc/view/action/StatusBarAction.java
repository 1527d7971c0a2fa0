/*
 * Shows or hides the south region of the active frame according to the check state that
 * ViewBars.isSelected reads from this action.
 */
package com.tf.calc.view.action;

/** Shows or hides the status bar. */
public class StatusBarAction extends CalcViewAction {
    public static final StatusBarAction INSTANCE = new StatusBarAction();

    private StatusBarAction() {
        super("view/status bar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.CalcFrame f = ViewBars.frame();
        // Without an active frame there is nothing to show or hide.
        if (f != null)
            ViewBars.show(ViewBars.region(f, java.awt.BorderLayout.SOUTH), ViewBars.isSelected(this));
    }
}
