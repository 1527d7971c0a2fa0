package com.tf.calc.view;

public class CalcViewModel extends SheetViewModel {
    /** 1 row, 2 column; panes only start cell selections (0), the headers select rows and columns themselves. */
    public int getSelectionType() {
        return 0;
    }

    /** The references are painted from the panes' reference layers, which the caller clears; no copy is kept here. */
    public void setReferenceHighlight(boolean on) {
    }
}
