package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The mouse side of a handler manager: the listener it installs on each drawing component.
 */
public class DragHandler implements com.tf.drawing.handler.Handler, java.awt.event.MouseListener {
    public void mouseClicked(java.awt.event.MouseEvent e) {
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {
    }

    public void mouseExited(java.awt.event.MouseEvent e) {
    }
}
