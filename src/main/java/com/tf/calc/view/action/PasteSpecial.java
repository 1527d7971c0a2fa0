package com.tf.calc.view.action;

public class PasteSpecial {
    public static final PasteSpecial INSTANCE = new PasteSpecial();

    public void execute(EditArgs args) {
        // pending
    }
}
