package com.tf.calc.view;

public class RecalcErrorNotifier implements java.lang.Runnable {
    public RecalcErrorNotifier(com.tf.calc.view.RecalcTask owner, com.tf.calc.doc.exception.ErrorInfo error) {
        // pending
    }

    public void run() {
        // pending
    }
}
