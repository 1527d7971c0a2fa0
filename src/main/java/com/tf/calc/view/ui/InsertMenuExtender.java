package com.tf.calc.view.ui;

public class InsertMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public InsertMenuExtender() {
        // pending
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
        // pending
    }
}
