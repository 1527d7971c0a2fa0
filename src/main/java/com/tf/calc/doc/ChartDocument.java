package com.tf.calc.doc;

public class ChartDocument extends com.tf.cvcalc.doc.EmbeddedChartModel {
    public ChartDocument(com.tf.calc.doc.CalcSheet sheet) {
        // pending
    }
}
