package com.tf.calc.view.ui;

public class ChartEditorPanel implements com.tf.cvcalc.view.ui.ChartEditor {
    public ChartEditorPanel(com.tf.cvcalc.view.EditorContext context, com.tf.cvcalc.doc.ChartModel chart) {
        // pending
    }
}
