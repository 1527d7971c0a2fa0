package com.tf.calc.view.edit;

public class PasteSpecialOptions {
    public PasteSpecialOptions() {
        // pending
    }

    public void setFlags(int flags) {
        // pending
    }

    public void setMode(int mode) {
        // pending
    }
}
