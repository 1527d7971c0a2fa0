package com.tf.calc.view;

public class RecalcDocument {
    public RecalcDocument(com.tf.calc.doc.CalcSheet sheet) {
        // pending
    }
}
