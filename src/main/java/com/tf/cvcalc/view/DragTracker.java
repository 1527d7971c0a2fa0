package com.tf.cvcalc.view;

public class DragTracker {
    public boolean isDragging() {
        // pending
        return false;
    }

    public void setDragging(boolean dragging) {
        // pending
    }
}
