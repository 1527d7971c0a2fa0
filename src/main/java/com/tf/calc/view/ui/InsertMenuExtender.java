package com.tf.calc.view.ui;

public class InsertMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public InsertMenuExtender() {
        // pending
    }
}
