/*
 * Sets a chart's data range at an index, or replaces all of its source cell ranges.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartDataEditor {
    void setRange(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException;

    void setSourceRanges(com.tf.cvcalc.doc.CellRangeList ranges);
}
