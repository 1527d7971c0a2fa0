/*
 * An abstract layer over EmbeddedChartModel that adds no members.
 */
package com.tf.cvcalc.doc;

public abstract class ChartModel extends com.tf.cvcalc.doc.EmbeddedChartModel {
}
