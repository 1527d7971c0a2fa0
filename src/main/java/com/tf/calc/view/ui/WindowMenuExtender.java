package com.tf.calc.view.ui;

public class WindowMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public WindowMenuExtender() {
        // pending
    }
}
