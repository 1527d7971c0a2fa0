package com.tf.cvcalc.view;

public class ContextRegistry {
    public static com.tf.cvcalc.view.EditorContext getActive() {
        // pending
        return null;
    }
}
