package com.tf.cvcalc.doc;

/** The hyperlinks of one sheet, keyed by cell. */
public class HyperlinkTable {
    public Hyperlink getHyperlink(int row, int col) {
        // pending
        return null;
    }
}
