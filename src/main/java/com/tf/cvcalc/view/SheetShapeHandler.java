package com.tf.cvcalc.view;

public class SheetShapeHandler implements com.tf.drawing.ShapeHandler {
    public com.tf.drawing.handler.TextHandler getTextHandler() {
        // pending
        return null;
    }
}
