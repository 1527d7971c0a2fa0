package com.tf.calc.view;

/** A shape's text in a document of its own; the shape views here show none (the host's text handler edits it). */
public class ShapeTextElement implements com.tf.drawing.ShapeText {
    private final javax.swing.text.StyledDocument document = new javax.swing.text.DefaultStyledDocument();

    public javax.swing.text.StyledDocument getDocument() {
        return document;
    }

    /** Nothing to fit while no view shows the text. */
    public void adjustWidth() {
    }
}
