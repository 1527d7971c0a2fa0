package com.tf.cvcalc.doc;

public class ChangeSupport {
    private boolean notifying = true;

    /** Whether change notices go out; a header press holds them. */
    public void setNotifying(boolean notifying) {
        this.notifying = notifying;
    }
}
