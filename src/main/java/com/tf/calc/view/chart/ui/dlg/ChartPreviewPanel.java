package com.tf.calc.view.chart.ui.dlg;

/**
 * Shows a dialog's preview chart; the dialog's panels edit the preview through the context, and
 * OK gives the main chart what the preview shows.
 */
public class ChartPreviewPanel extends javax.swing.JPanel {
    private final ChartContext context;

    public ChartPreviewPanel(com.tf.calc.view.chart.ctrl.ChartController previewController, com.tf.calc.view.chart.ctrl.ChartController mainController, boolean flag) {
        super(new java.awt.BorderLayout());
        context = new ChartContext(axis(previewController), axis(mainController), flag);
        setPreferredSize(new java.awt.Dimension(360, 220));
        add(context.getPreview(), java.awt.BorderLayout.CENTER);
    }

    private static com.tf.calc.view.chart.ctrl.AxisController axis(com.tf.calc.view.chart.ctrl.ChartController c) {
        return com.tf.calc.view.ChartControllerFactory.createAxisController(
                (com.tf.calc.view.ChartComponent) ((com.tf.calc.view.chart.ctrl.ChartItemContainer) c).getChartView());
    }

    public ChartContext getContext() {
        return context;
    }
}
