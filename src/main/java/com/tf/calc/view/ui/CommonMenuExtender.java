package com.tf.calc.view.ui;

public class CommonMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public CommonMenuExtender() {
        // pending
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
        // pending
    }
}
