package com.tf.calc.view.chart.ctrl;

/** The chart controllers by key. */
public class ControllerRegistry {
    private static final java.util.Map controllers = new java.util.HashMap();

    public static void register(String key, com.tf.calc.view.chart.ctrl.ChartCtrlBase controller) {
        controllers.put(key, controller);
    }

    /** Applies the controller of the key to the target, then repaints the target's chart. */
    public static void apply(String key, ChartItemContainer target, Object value) throws com.tf.calc.view.chart.exception.ChartException {
        ChartCtrlBase c = (ChartCtrlBase) controllers.get(key);
        if (c == null)
            throw new IllegalArgumentException("no chart controller " + key);
        c.applyToSeries(target, value);
        target.getChartView().repaint();
    }
}
