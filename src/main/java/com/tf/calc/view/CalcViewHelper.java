package com.tf.calc.view;

public class CalcViewHelper extends com.tf.cvcalc.view.ViewHelper {
    /** Sets up the reference handling of the view's four panes (their overlay paint needs it). */
    public CalcViewHelper(CalcSheetView view) {
        for (int i = 0; i < 4; i++)
            ((SheetView) view.getPane(i)).initReferenceHandling();
    }
}
