package com.tf.calc.view.chart.ctrl;

/**
 * A chart controller of the registry. Every controller is applied through applyToSeries; the
 * other methods are the same call on narrower names of the target, each passing on to the next,
 * so a controller overrides the one its job needs.
 */
public abstract class ChartCtrlBase {
    public ChartCtrlBase() {
    }

    public void applyToSeries(com.tf.calc.view.chart.ctrl.ChartItemContainer item, Object parameter) throws com.tf.calc.view.chart.exception.ChartException {
        apply((ChartItem) item, parameter);
    }

    public void apply(com.tf.calc.view.chart.ctrl.ChartItem item, Object value) throws com.tf.calc.view.chart.exception.ChartException {
        apply((ChartControl) item, value);
    }

    public void apply(com.tf.calc.view.chart.ctrl.ChartControl control, Object value) throws com.tf.calc.view.chart.exception.ChartException {
        update((ChartComponent) control, value);
    }

    public void update(com.tf.calc.view.chart.ctrl.ChartComponent source, Object arg) throws com.tf.calc.view.chart.exception.ChartException {
        applyValue((ChartCtrl) source, arg);
    }

    /** The last of the chain: a controller that overrides none of them changes nothing. */
    public void applyValue(com.tf.calc.view.chart.ctrl.ChartCtrl ctrl, Object value) throws com.tf.calc.view.chart.exception.ChartException {
    }
}
