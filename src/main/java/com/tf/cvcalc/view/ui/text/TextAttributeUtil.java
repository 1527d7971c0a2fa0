package com.tf.cvcalc.view.ui.text;

public class TextAttributeUtil {
    public static void register(com.tf.cvcalc.view.ui.text.EditorHost host) {
        // pending
    }

    public static void unregister(com.tf.cvcalc.view.ui.text.EditorHost host) {
        // pending
    }

    public static int getFontId(com.tf.cvcalc.base.format.CellFormat format) {
        // pending
        return 0;
    }

    public static void setFont(com.tf.cvcalc.view.ui.text.CellDocument doc, int fontId) {
        // pending
    }

    public static void setAlignment(javax.swing.text.MutableAttributeSet attrs, int alignType) {
        // pending
    }

    public static void setLeftIndent(javax.swing.text.MutableAttributeSet attrs, float pixels) {
        // pending
    }

    public static void setRightIndent(javax.swing.text.MutableAttributeSet attrs, float pixels) {
        // pending
    }
}
