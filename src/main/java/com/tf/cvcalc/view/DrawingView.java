package com.tf.cvcalc.view;

/** The drawing layer of a pane: a transparent component over its cells. */
public abstract class DrawingView extends javax.swing.JComponent {
    /** The shapes shown, with their selection. */
    public com.tf.drawing.ShapeSelection getSelection() {
        return new com.tf.drawing.ShapeSelection(getShapes());
    }

    protected abstract com.tf.drawing.ShapeList getShapes();

    /** The drawing view laid over the pane, or null. */
    public static DrawingView find(java.awt.Container pane) {
        for (int i = 0; pane != null && i < pane.getComponentCount(); i++)
            if (pane.getComponent(i) instanceof DrawingView)
                return (DrawingView) pane.getComponent(i);
        return null;
    }
}
