package com.tf.cvcalc.doc;

/** The hyperlinks of one sheet, keyed by cell. */
public class HyperlinkTable {
    private final java.util.HashMap links = new java.util.HashMap();

    /** The cells that have a link, as row * 256 + column. */
    public java.util.Set getCells() {
        return links.keySet();
    }

    public Hyperlink getHyperlink(int row, int col) {
        return (Hyperlink) links.get(Integer.valueOf(row * 256 + col));
    }

    /** Sets the cell's link; null removes it. */
    public void setHyperlink(int row, int col, Hyperlink link) {
        if (link == null)
            links.remove(Integer.valueOf(row * 256 + col));
        else
            links.put(Integer.valueOf(row * 256 + col), link);
    }
}
