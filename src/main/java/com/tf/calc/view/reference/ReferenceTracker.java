package com.tf.calc.view.reference;

/** The references and formula text of the edit in progress; a change repaints the view. */
public class ReferenceTracker {
    private final com.tf.calc.view.CalcSheetView view;
    private com.tf.calc.view.ReferenceInfo[] references;
    private String formulaText;

    public ReferenceTracker(com.tf.calc.view.CalcSheetView view) {
        this.view = view;
    }

    public void setReferences(com.tf.calc.view.ReferenceInfo[] refs) {
        references = refs;
        view.repaint();
    }

    public void setFormulaText(String text) {
        formulaText = text;
        view.repaint();
    }
}
