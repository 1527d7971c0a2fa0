/*
 * Joins the container, data editor, series control and data control roles into one editor of a
 * chart's series. It can add or remove series, set a series name from a range or from text, and
 * set the whole data range by rows or by columns.
 */
package com.tf.calc.view.chart.ctrl;

public interface DataSeriesEditor extends com.tf.calc.view.chart.ctrl.ChartItemContainer, com.tf.calc.view.chart.ctrl.ChartDataEditor, com.tf.calc.view.chart.ctrl.SeriesControl, com.tf.calc.view.chart.ctrl.ChartDataCtrl, com.tf.calc.view.chart.ctrl.ChartComponent {
    void setNameRange(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException;

    void setNameText(int index, String name);

    void setRange(com.tf.cvcalc.doc.DataRange range, boolean rowOriented) throws com.tf.cvcalc.doc.chart.exception.ChartDataException;

    void addSeries();

    void removeSeries(int index) throws com.tf.calc.view.chart.exception.ChartException;

    void setRowOriented(boolean rowOriented);
}
