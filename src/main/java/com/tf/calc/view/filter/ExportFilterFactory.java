package com.tf.calc.view.filter;

public class ExportFilterFactory {
    public ExportFilterFactory() {
        // pending
    }
}
