package com.tf.calc.view;

public class ShapeTextElement implements com.tf.drawing.ShapeText {
    public javax.swing.text.StyledDocument getDocument() {
        // pending
        return null;
    }

    public void adjustWidth() {
        // pending
    }
}
