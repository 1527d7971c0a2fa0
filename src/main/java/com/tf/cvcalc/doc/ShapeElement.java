package com.tf.cvcalc.doc;

public class ShapeElement {
    public com.tf.cvcalc.doc.ElementContent getContent() {
        // pending
        return null;
    }

    public void setAnchor(com.tf.drawing.ShapeAnchor anchor) {
        // pending
    }
}
