package com.tf.cvcalc.doc;

public class ChangeSupport {
    public void setNotifying(boolean notifying) {
        // pending
    }
}
