/*
 * Declares how a component's location and size are fitted to a bounds rectangle and how it is
 * moved.
 */
package com.tf.calc.view.chart;

public interface ComponentBoundsHandler {
    java.awt.Point clampLocation(java.awt.Rectangle bounds, int x, int y);

    java.awt.Dimension sizeFor(java.awt.Rectangle bounds, int width, int height);

    void moveComponent(java.awt.Component component, java.awt.Rectangle newBounds);
}
