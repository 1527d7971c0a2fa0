package com.tf.calc.doc.exception;

public class ErrorInfo extends java.lang.Exception {
    public boolean isLocal() {
        // pending
        return false;
    }

    public boolean isCellSelect() {
        // pending
        return false;
    }
}
