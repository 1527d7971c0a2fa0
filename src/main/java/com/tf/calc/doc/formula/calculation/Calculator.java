package com.tf.calc.doc.formula.calculation;

public class Calculator {
    public void addMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // pending
    }

    public void recalculate(com.tf.cvcalc.doc.RangeList ranges) throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public void removeMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // pending
    }

    public void beginUpdate(com.tf.calc.view.CalcUpdateEvent event) {
        // pending
    }

    public void recalculate(int sheetIndex, int startRow, int startCol, int endRow, int endCol) throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public void endUpdate(com.tf.calc.view.CalcUpdateEvent event) {
        // pending
    }

    public void addTracker(com.tf.calc.view.SheetRecalcTracker tracker) {
        // pending
    }

    public void recalculate(com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.CellRange[] ranges) throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public void removeTracker(com.tf.calc.view.SheetRecalcTracker tracker) {
        // pending
    }
}
