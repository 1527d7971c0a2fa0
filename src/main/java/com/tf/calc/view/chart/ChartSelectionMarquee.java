package com.tf.calc.view.chart;

public final class ChartSelectionMarquee {
    private static final ChartSelectionMarquee INSTANCE = new ChartSelectionMarquee();

    /** The marquee is shown while a chart range is dragged out; no chart drag sets it yet. */
    private boolean active;
    private java.awt.Shape shape;

    public static com.tf.calc.view.chart.ChartSelectionMarquee getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public java.awt.Shape getShape() {
        return shape;
    }
}
