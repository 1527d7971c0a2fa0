/*
 * Adds nothing to CalcChartModel; the given sheet also supplies the chart's data while dataSheet
 * is null.
 */
package com.tf.calc.doc;

public class CalcChart extends com.tf.calc.doc.CalcChartModel {
    public CalcChart(com.tf.cvcalc.doc.Sheet sheet) {
        super(sheet);
    }
}
