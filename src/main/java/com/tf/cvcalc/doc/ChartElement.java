/*
 * An abstract chart model that also implements ElementContent and adds no members.
 */
package com.tf.cvcalc.doc;

public abstract class ChartElement extends com.tf.cvcalc.doc.ChartModel implements com.tf.cvcalc.doc.ElementContent {
}
