package com.tf.cvcalc.view;

public class EditNotifier {
    public void fireEditStarted(Object position) {
        // pending
    }
}
