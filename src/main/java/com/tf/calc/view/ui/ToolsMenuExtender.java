package com.tf.calc.view.ui;

public class ToolsMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public ToolsMenuExtender() {
        // pending
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
        // pending
    }
}
