package com.tf.cvcalc.doc;

public class DisplaySettings {
    public void setChartMode(boolean chartMode) {
        // pending
    }
}
