package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DragHandler implements com.tf.drawing.handler.Handler, java.awt.event.MouseListener {
    public void mouseClicked(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseExited(java.awt.event.MouseEvent e) {
        // pending
    }

}
