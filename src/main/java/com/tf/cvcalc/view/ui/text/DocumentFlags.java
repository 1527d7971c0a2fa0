package com.tf.cvcalc.view.ui.text;

/** A shape text document whose text changed carries this class as a property until its shape is fitted. */
public final class DocumentFlags {
    public static boolean needsRefresh(javax.swing.text.StyledDocument doc) {
        return doc.getProperty(DocumentFlags.class) != null;
    }

    public static void clearRefresh(javax.swing.text.StyledDocument doc) {
        doc.putProperty(DocumentFlags.class, null);
    }
}
