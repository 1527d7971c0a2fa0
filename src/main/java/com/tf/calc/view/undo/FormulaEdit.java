package com.tf.calc.view.undo;

/** Undo of a typed entry: the cells of the entry's ranges before and after. */
public class FormulaEdit extends CellsEdit {
    public FormulaEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, int activeRow, int activeColumn, com.tf.cvcalc.doc.RangeList ranges, com.tf.calc.view.ui.FloatingPanel panel, boolean fl, boolean cellSelectFlag) {
        super("Typing", view, sheet);
        if (fl || cellSelectFlag)
            addRegions(ranges);
        else
            addRegion(sheet, new com.tf.cvcalc.doc.CellRange(activeRow, activeColumn, activeRow, activeColumn));
    }
}
