package com.tf.cvcalc.view.ui.text;

/** The cell's font and paragraph attributes for the text of an edit. */
public class TextAttributeUtil {
    /** The fonts handed out as ids, in order. */
    private static final java.util.List FONTS = new java.util.ArrayList();

    /** The fonts are applied at each edit start, so a host needs no registration. */
    public static void register(com.tf.cvcalc.view.ui.text.EditorHost host) {
    }

    public static void unregister(com.tf.cvcalc.view.ui.text.EditorHost host) {
    }

    /** The id of the format's font (at 100%). */
    public static synchronized int getFontId(com.tf.cvcalc.base.format.CellFormat format) {
        java.awt.Font f = format.getFont(1f);
        int i = FONTS.indexOf(f);
        if (i < 0) {
            FONTS.add(f);
            i = FONTS.size() - 1;
        }
        return i;
    }

    /** The whole text takes the font, and what is typed next takes it from the paragraph. */
    public static void setFont(com.tf.cvcalc.view.ui.text.CellDocument doc, int fontId) {
        java.awt.Font f;
        synchronized (TextAttributeUtil.class) {
            f = (java.awt.Font) FONTS.get(fontId);
        }
        javax.swing.text.MutableAttributeSet a = new javax.swing.text.SimpleAttributeSet();
        javax.swing.text.StyleConstants.setFontFamily(a, f.getFamily());
        javax.swing.text.StyleConstants.setFontSize(a, f.getSize());
        javax.swing.text.StyleConstants.setBold(a, f.isBold());
        javax.swing.text.StyleConstants.setItalic(a, f.isItalic());
        doc.setParagraphAttributes(0, doc.getLength(), a, false);
        doc.setCharacterAttributes(0, doc.getLength(), a, false);
    }

    /** 0 left, 1 centre, 2 right, as StyleConstants numbers them. */
    public static void setAlignment(javax.swing.text.MutableAttributeSet attrs, int alignType) {
        javax.swing.text.StyleConstants.setAlignment(attrs, alignType);
    }

    public static void setLeftIndent(javax.swing.text.MutableAttributeSet attrs, float pixels) {
        javax.swing.text.StyleConstants.setLeftIndent(attrs, pixels);
    }

    public static void setRightIndent(javax.swing.text.MutableAttributeSet attrs, float pixels) {
        javax.swing.text.StyleConstants.setRightIndent(attrs, pixels);
    }
}
