package com.tf.cvcalc.base.util;

public final class ScrollUtils {
    /** The pixels scrolled past: the bar counts columns (rows) of the sheet of the view that holds it. */
    public static int getOffset(javax.swing.JScrollBar scroll) {
        com.tf.cvcalc.view.SheetViewBase v = (com.tf.cvcalc.view.SheetViewBase) javax.swing.SwingUtilities
                .getAncestorOfClass(com.tf.cvcalc.view.SheetViewBase.class, scroll);
        if (v == null || v.getActiveSheet() == null)
            return 0;
        com.tf.calc.doc.CalcSheet s = (com.tf.calc.doc.CalcSheet) v.getActiveSheet();
        return scroll.getOrientation() == javax.swing.JScrollBar.HORIZONTAL ? s.getColumnSpanWidth(0, scroll.getValue())
                : s.getRowSpanHeight(0, scroll.getValue());
    }
}
