package com.tf.cvcalc.view.ui.text;

public class CellDocument extends javax.swing.text.DefaultStyledDocument {
    public void setOwner(com.tf.cvcalc.view.ui.text.EditorHost owner) {
        // pending
    }
}
