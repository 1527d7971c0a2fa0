package com.tf.calc.view.ui;

/** Follows the text of an open edit: the sheet repaints, so its highlighted references follow the formula. */
public class FormulaEditHelper {
    public static FormulaEditHelper instance = new FormulaEditHelper();

    public void update() {
        com.tf.cvcalc.view.BookWindow w = com.tf.cvcalc.view.WindowManager.getActiveWindow();
        if (w != null && ((com.tf.calc.view.CalcViewHost) w.getMainBean()).getSheetView() != null)
            ((com.tf.calc.view.CalcViewHost) w.getMainBean()).getSheetView().repaint();
    }
}
