package com.tf.calc.view.ui;

public class EditMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public EditMenuExtender() {
        // pending
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
        // pending
    }
}
