package com.tf.calc.doc;

public class CellEditSupport {
    public void addListener(com.tf.calc.doc.event.CellEditListener listener) {
        // pending
    }

    public void removeListener(com.tf.calc.doc.event.CellEditListener listener) {
        // pending
    }
}
