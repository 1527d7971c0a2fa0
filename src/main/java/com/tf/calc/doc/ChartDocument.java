/*
 * A CalcChartModel made for a sheet, adding no behaviour of its own.
 */
package com.tf.calc.doc;

public class ChartDocument extends com.tf.calc.doc.CalcChartModel {
    public ChartDocument(com.tf.calc.doc.CalcSheet sheet) {
        super(sheet);
    }
}
