package com.tf.calc.view;

public class CalcViewModel extends com.tf.cvcalc.doc.Sheet {
    public int getSelectionType() {
        // pending
        return 0;
    }

    public CalcViewModel() {
        // pending
    }

    public void setReferenceHighlight(boolean on) {
        // pending
    }
}
