package com.tf.calc.view;

/** The column header of one pane; the handling lives in ChartEditor. */
public class ColumnHeader extends ChartEditor {
    public ColumnHeader(com.tf.cvcalc.view.SheetPane pane) {
        super(pane);
    }
}
