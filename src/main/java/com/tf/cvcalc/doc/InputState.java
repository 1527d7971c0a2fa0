package com.tf.cvcalc.doc;

public class InputState {
    private boolean active;

    /** Whether cell input is going on; a header press ends it. */
    public void setActive(boolean active) {
        this.active = active;
    }
}
