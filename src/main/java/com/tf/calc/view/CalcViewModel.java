package com.tf.calc.view;

public class CalcViewModel extends SheetViewModel {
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
