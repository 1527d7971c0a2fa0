package com.tf.cvcalc.view;

public class HeaderMouseHandler extends javax.swing.event.MouseInputAdapter {
    public HeaderMouseHandler(javax.swing.JComponent header) {
        // pending
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseDragged(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseMoved(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseClicked(java.awt.event.MouseEvent e) {
        // pending
    }

    protected int rowIndexAt(int y) {
        // pending
        return 0;
    }

    protected void showShortcutMenu(java.awt.event.MouseEvent e, int row) {
        // pending
    }

    protected void selectHeader(java.awt.event.MouseEvent e, int index) {
        // pending
    }
}
