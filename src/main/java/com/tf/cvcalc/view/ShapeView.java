package com.tf.cvcalc.view;

public class ShapeView extends com.tf.cvcalc.view.DrawingView {
    public com.tf.drawing.ShapeText getShapeText() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.BookView bookView;

    protected ShapeView(com.tf.drawing.DrawingEditor editor, com.tf.drawing.DrawingDocument doc, com.tf.cvcalc.view.BookView bookView) {
        this.bookView = bookView;
        // pending
    }

    protected com.tf.cvcalc.view.SheetShapeHandler createShapeHandler() {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeHandler getShapeHandler() {
        // pending
        return null;
    }

    public void dispose() {
        // pending
    }

    public static com.tf.cvcalc.view.ShapeView current;
}
