package com.tf.calc.view.ui;

public class EditMode {
    public static com.tf.calc.view.ui.EditMode current;

    public boolean isEditable() {
        // pending
        return false;
    }
}
