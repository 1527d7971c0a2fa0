package com.tf.cvcalc.view.edit;

public class EditRequest {
    public EditRequest(int operation, int pasteType) {
        // pending
    }

    public void put(String key, Object value) {
        // pending
    }
}
