package com.tf.cvcalc.view;

/** Whether the sheet is taking keyboard input of its own (a popup click is then ignored). */
public class InputState {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
