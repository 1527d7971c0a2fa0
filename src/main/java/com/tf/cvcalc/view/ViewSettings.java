package com.tf.cvcalc.view;

public class ViewSettings {
    public static boolean plainHighlight;

    /** Every view of this program is a calc view, so the mode changes nothing. */
    public void setCalcMode(boolean calcMode) {
    }
}
