package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class HitInfo {
    public HitInfo(com.tf.drawing.ShapeView part, int zone, java.awt.event.MouseEvent e) {
        // pending
    }

    public int getZone() {
        // pending
        return 0;
    }

    public com.tf.drawing.ShapeView getPart() {
        // pending
        return null;
    }
}
