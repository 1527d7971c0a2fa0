package com.tf.cvcalc.view.ui;

public class CalcHelpTopics {
    public static com.tf.cvcalc.view.ui.CalcHelpTopics getDefault() {
        // pending
        return null;
    }
}
