package com.tf.cvcalc.doc;

/** A cell comment (note): its text and whether it shows all the time. */
public class Comment {
    private String text;
    private boolean visible;

    public Comment(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
