package com.tf.cvcalc.doc;

/** One column's width (pixels at 100% zoom) and hidden flag. */
public class ColumnInfo {
    /** Pixels of one character of the default font, and of the margin around a column's text. */
    static final double CHAR_PIXELS = 7;
    static final double MARGIN_PIXELS = 5;

    private short size;
    private boolean hidden;

    public ColumnInfo(short size) {
        this.size = size;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public short getSize() {
        return size;
    }

    public void setSize(short size) {
        this.size = size;
    }

    /** Width in characters for a width in pixels, margin included (64 pixels give 9.14). */
    public double pixelsToWidth(short pixels) {
        return pixels / CHAR_PIXELS;
    }

    /** The margin in characters. */
    public double getMargin() {
        return MARGIN_PIXELS / CHAR_PIXELS;
    }
}
