/*
 * Moves a chart to a new sheet or to a worksheet by name; a move to a new sheet may throw
 * DuplicateSheetException.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartLocationTarget {
    void moveToNewSheet(String sheetName) throws com.tf.calc.view.chart.exception.DuplicateSheetException;

    void moveToWorkSheet(String sheetName);

    com.tf.cvcalc.view.chart.ctrl.ChartController getChartController();
}
