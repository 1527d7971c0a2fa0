package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface ShapeHost {
    ShapeHit findShapeAt(java.awt.event.MouseEvent e);
}
