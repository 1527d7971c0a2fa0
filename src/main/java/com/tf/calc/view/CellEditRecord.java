package com.tf.calc.view;

public class CellEditRecord implements com.tf.calc.doc.event.CellEditListener {
    public CellEditRecord(com.tf.calc.doc.CalcSheet sheet) {
        // pending
    }
}
