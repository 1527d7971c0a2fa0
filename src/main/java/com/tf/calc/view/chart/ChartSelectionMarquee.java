package com.tf.calc.view.chart;

public final class ChartSelectionMarquee {
    public static com.tf.calc.view.chart.ChartSelectionMarquee getInstance() {
        // pending
        return null;
    }

    public boolean isActive() {
        // pending
        return false;
    }

    public java.awt.Shape getShape() {
        // pending
        return null;
    }
}
