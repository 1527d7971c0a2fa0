package com.tf.calc.view;

public class LinkContext {
    public LinkContext(com.tf.calc.doc.CalcSheet sheet) {
        // pending
    }
}
