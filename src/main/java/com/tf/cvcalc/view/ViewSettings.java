package com.tf.cvcalc.view;

public class ViewSettings {
    public static boolean plainHighlight;

    public void setCalcMode(boolean calcMode) {
        // pending
    }
}
