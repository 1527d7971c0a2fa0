package com.tf.cvcalc.view;

public class WheelHandler implements java.awt.event.MouseWheelListener {
    public WheelHandler(com.tf.cvcalc.view.SheetView view) {
        // pending
    }

    protected com.tf.cvcalc.view.SheetView view;

    public void mouseWheelMoved(java.awt.event.MouseWheelEvent e) {
        // pending
    }
}
