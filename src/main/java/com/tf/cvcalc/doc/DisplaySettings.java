package com.tf.cvcalc.doc;

public class DisplaySettings {
    /** A chart sheet shows its chart, not cells; its type (2) says so, so nothing is kept here. */
    public void setChartMode(boolean chartMode) {
    }
}
