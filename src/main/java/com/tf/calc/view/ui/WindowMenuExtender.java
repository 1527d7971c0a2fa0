package com.tf.calc.view.ui;

public class WindowMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public WindowMenuExtender() {
        // pending
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
        // pending
    }
}
