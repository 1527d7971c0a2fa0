package com.tf.calc.view.edit;

public class PasteSpecialOption {
    public PasteSpecialOption() {
        // pending
    }

    public void setPasteType(int type) {
        // pending
    }
}
