/*
 * Gives each chart model its own selection manager, made with the model and never replaced.
 */
package com.tf.cvcalc.doc.chart;

public abstract class ChartModel extends com.tf.cvcalc.doc.ChartObject {
    private final ChartSelectionManager selectionManager = new ChartSelectionManager();

    public com.tf.cvcalc.doc.chart.ChartSelectionManager getSelectionManager() {
        return selectionManager;
    }
}
