package com.tf.calc.view.filter;

public class ImportFilterFactory {
    public ImportFilterFactory() {
        // pending
    }
}
