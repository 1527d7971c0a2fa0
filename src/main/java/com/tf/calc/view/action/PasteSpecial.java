package com.tf.calc.view.action;

import com.tf.calc.view.edit.EditArgs;

public class PasteSpecial {
    public static final PasteSpecial INSTANCE = new PasteSpecial();

    public void execute(EditArgs args) {
        // pending
    }
}
