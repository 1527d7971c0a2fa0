package com.tf.calc.view.edit;

/** The choice the Paste Special dialog starts with (CellClipboard's paste modes). */
public class PasteSpecialOptions {
    int mode;

    public PasteSpecialOptions() {
    }

    public void setFlags(int flags) {
        mode = flags;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
