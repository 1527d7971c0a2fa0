package com.tf.calc.view;

public class CalcSeriesController extends DataSeriesCollection implements com.tf.calc.view.chart.ctrl.SeriesController,
        com.tf.calc.view.chart.ctrl.DataSeriesEditor {
    public CalcSeriesController(ChartComponent comp) {
        super(comp);
    }

    public void setNameRange(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }

    public void setNameText(int index, String name) {
        // pending
    }

    public void setRange(com.tf.cvcalc.doc.DataRange range, boolean rowOriented) throws com.tf.cvcalc.doc.chart.exception.ChartDataException {
        // pending
    }

    /** X values of the series at index. */
    public void setRange(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }

    public void setSourceRanges(com.tf.cvcalc.doc.CellRangeList ranges) {
        // pending
    }

    /** Bubble sizes of the series at index. */
    public void setReference(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }

    /** Y values of the series at index. */
    public void setPointReference(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        // pending
    }
}
