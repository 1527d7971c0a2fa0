package com.tf.cvcalc.view;

/** The handler of the shapes of a sheet view: their text goes through the host's text handler. */
public class SheetShapeHandler implements com.tf.drawing.ShapeHandler {
    private com.tf.drawing.handler.TextHandler text;

    public SheetShapeHandler() {
    }

    public SheetShapeHandler(com.tf.drawing.handler.TextHandler text) {
        this.text = text;
    }

    public com.tf.drawing.handler.TextHandler getTextHandler() {
        return text;
    }
}
