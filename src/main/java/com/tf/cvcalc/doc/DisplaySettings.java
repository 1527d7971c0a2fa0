package com.tf.cvcalc.doc;

public class DisplaySettings {
    /** A chart sheet shows its chart, not cells. */
    private boolean chartMode;

    public void setChartMode(boolean chartMode) {
        this.chartMode = chartMode;
    }

    public boolean isChartMode() {
        return chartMode;
    }
}
