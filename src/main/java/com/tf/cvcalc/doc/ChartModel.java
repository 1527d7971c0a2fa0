package com.tf.cvcalc.doc;

public class ChartModel extends com.tf.cvcalc.doc.EmbeddedChartModel {
}
