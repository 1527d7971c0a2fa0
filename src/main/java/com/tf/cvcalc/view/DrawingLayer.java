package com.tf.cvcalc.view;

public class DrawingLayer {
    public java.awt.Component getView(com.tf.cvcalc.doc.DrawingObject shape) {
        // pending
        return null;
    }
}
