package com.tf.cvcalc.view;

public class DefaultSheetInputMap {
    public DefaultSheetInputMap() {
        // pending
    }

    protected javax.swing.InputMap createInputMap(javax.swing.JComponent component) {
        // pending
        return null;
    }
}
