package com.tf.cvcalc.view;

/** Whether a drag that began on a chart placed on the sheet is going on. */
public class DragTracker {
    private boolean dragging;

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
