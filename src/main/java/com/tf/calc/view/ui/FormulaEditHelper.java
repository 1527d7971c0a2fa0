package com.tf.calc.view.ui;

/** Follows the text of an open edit: the sheet's framed references follow the formula. */
public class FormulaEditHelper {
    public static FormulaEditHelper instance = new FormulaEditHelper();

    public void update() {
        com.tf.cvcalc.view.BookWindow w = com.tf.cvcalc.view.WindowManager.getActiveWindow();
        com.tf.calc.view.CalcSheetView sv = w == null ? null : ((com.tf.calc.view.CalcViewHost) w.getMainBean()).getSheetView();
        if (sv != null) {
            sv.getReferenceManager().follow(sv);
            sv.repaint();
        }
    }
}
