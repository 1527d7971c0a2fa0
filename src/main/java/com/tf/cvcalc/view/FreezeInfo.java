package com.tf.cvcalc.view;

public class FreezeInfo {
    public boolean isFrozen() {
        // pending
        return false;
    }
}
