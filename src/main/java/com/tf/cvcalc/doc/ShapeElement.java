package com.tf.cvcalc.doc;

/** A shape of a drawing layer with what it shows (a chart, say). */
public class ShapeElement {
    private final com.tf.drawing.Shape shape;
    private final ElementContent content;

    public ShapeElement(com.tf.drawing.Shape shape, ElementContent content) {
        this.shape = shape;
        this.content = content;
    }

    public com.tf.cvcalc.doc.ElementContent getContent() {
        return content;
    }

    public void setAnchor(com.tf.drawing.ShapeAnchor anchor) {
        shape.setAnchor(anchor);
    }
}
