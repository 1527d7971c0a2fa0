package com.tf.calc.view;

public class RecalcFinisher implements java.lang.Runnable {
    public RecalcFinisher(com.tf.calc.view.RecalcTask owner) {
        // pending
    }

    public void run() {
        // pending
    }
}
