package com.tf.calc.view;

/** The note of one cell entry, posted to the view's event bus when the cell data changes. */
public class CellEditRecord implements com.tf.calc.doc.event.CellEditListener {
    private final com.tf.calc.doc.CalcSheet sheet;

    public CellEditRecord(com.tf.calc.doc.CalcSheet sheet) {
        this.sheet = sheet;
    }
}
