/*
 * Toggles the active frame's formula bar: the action starts selected, and each toggle shows or
 * hides the bar to match its selected state, doing nothing without a frame.
 */
package com.tf.calc.view.action;

/** Shows or hides the formula bar. */
public class FormulaToolBarAction extends CalcViewAction {
    public static final FormulaToolBarAction INSTANCE = new FormulaToolBarAction();

    private FormulaToolBarAction() {
        super("view/formula bar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.CalcFrame f = ViewBars.frame();
        if (f != null)
            ViewBars.show(f.getDocumentView().getFormulaBar(), ViewBars.isSelected(this));
    }
}
