package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Selecting and tracking shapes (move, resize, rotate). Installed ahead of the drag handler,
 * it makes the pressed component's context the current one.
 */
public class SelectHandler extends java.awt.event.MouseAdapter implements com.tf.drawing.handler.Handler {
    private final HandlerManager manager;

    public SelectHandler(HandlerManager manager) {
        this.manager = manager;
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        manager.setCurrentContext(e.getComponent());
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {
        manager.setCurrentContext(e.getComponent());
    }

    public boolean isDragging() {
        return manager.getShapeMouseHandler().getTracked() != null;
    }

    public Object getDragTarget() {
        return manager.getShapeMouseHandler().getTracked();
    }
}
