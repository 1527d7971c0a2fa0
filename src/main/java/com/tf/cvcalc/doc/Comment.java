package com.tf.cvcalc.doc;

public class Comment {
    public boolean isVisible() {
        // pending
        return false;
    }
}
