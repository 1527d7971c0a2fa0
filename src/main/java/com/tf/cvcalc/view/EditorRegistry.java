package com.tf.cvcalc.view;

public class EditorRegistry {
    public static com.tf.cvcalc.view.EditorRegistry getInstance() {
        // pending
        return null;
    }

    public void activate(com.tf.cvcalc.view.EditorContext context) {
        // pending
    }

    public static com.tf.cvcalc.view.CalcPropertyListener getActiveListener() {
        // pending
        return null;
    }
}
