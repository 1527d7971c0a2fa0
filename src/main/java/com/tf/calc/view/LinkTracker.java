package com.tf.calc.view;

public class LinkTracker {
    public void add(com.tf.calc.view.LinkContext context) {
        // pending
    }

    public void flush() {
        // pending
    }
}
