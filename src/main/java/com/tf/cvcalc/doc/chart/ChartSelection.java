/*
 * Wraps a fixed selection target and answers that target's type as the selection type the base
 * class asks for.
 */
package com.tf.cvcalc.doc.chart;

/** The selected element of a chart. */
public class ChartSelection extends com.tf.cvcalc.doc.chart.util.ChartSelection {
    private final SelectionTarget target;

    public ChartSelection(SelectionTarget target) {
        this.target = target;
    }

    public com.tf.cvcalc.doc.chart.SelectionTarget getTarget() {
        return target;
    }

    /**
     * A null target fails here, not in the constructor.
     */
    public int getSelectionType() {
        return target.getType();
    }
}
