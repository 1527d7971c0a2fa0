package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.doc.CalcChartModel;
import com.tf.calc.view.chart.ChartView;
import com.tf.calc.view.chart.ctrl.ChartItemContainer;

/**
 * What the wizard's steps share: they edit the preview chart, and Finish gives the main chart
 * what the preview shows.
 */
public class ChartContext {
    private final ChartItemContainer preview, main;

    public ChartContext(com.tf.calc.view.chart.ctrl.AxisController previewController, com.tf.calc.view.chart.ctrl.AxisController mainController, boolean flag) {
        preview = (ChartItemContainer) previewController;
        main = (ChartItemContainer) mainController;
    }

    public ChartView getPreview() {
        return preview.getChartView();
    }

    public ChartView getMain() {
        return main.getChartView();
    }

    public CalcChartModel getModel() {
        return (CalcChartModel) getPreview().getChartModel();
    }

    /** Applies the registry's controller of the key to the preview chart. */
    public void apply(String key, Object value) throws com.tf.calc.view.chart.exception.ChartException {
        com.tf.calc.view.chart.ctrl.ControllerRegistry.apply(key, preview, value);
    }

    /** The main chart takes the preview's settings. */
    public void commit() {
        ((CalcChartModel) getMain().getChartModel()).copyFrom(getModel());
        getMain().repaint();
    }
}
