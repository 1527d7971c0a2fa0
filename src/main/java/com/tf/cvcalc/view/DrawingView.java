package com.tf.cvcalc.view;

public class DrawingView extends javax.swing.JComponent {
    public com.tf.drawing.ShapeSelection getSelection() {
        // pending
        return null;
    }
}
