/*
 * Groups the range and series panels as two tabs of one wizard step. Each panel is wired as the
 * other's listener, and the chart context is passed down to both.
 */
package com.tf.calc.view.dlg;

/** Step 2: the data range and the series. */
public class SourceDataPanel extends com.tf.calc.view.chart.ui.dlg.WizardPanel {
    private final DataRangePanel rangePanel = new DataRangePanel();

    private final SeriesPanel seriesPanel = new SeriesPanel();

    public SourceDataPanel() {
        javax.swing.JTabbedPane tabs = new javax.swing.JTabbedPane();
        tabs.add("Data Range", rangePanel);
        tabs.add("Series", seriesPanel);
        addRow(null, tabs);
        rangePanel.setSeriesPanel(seriesPanel);
        seriesPanel.setDataRangePanel(rangePanel);
    }

    public com.tf.calc.view.dlg.DataRangePanel getRangePanel() {
        return rangePanel;
    }

    public com.tf.calc.view.dlg.SeriesPanel getSeriesPanel() {
        return seriesPanel;
    }

    /**
     * The two child panels need the same context as this one, because the wizard sets it only on
     * its top-level panels.
     */
    public void setChartContext(com.tf.calc.view.chart.ui.dlg.ChartContext context) {
        super.setChartContext(context);
        rangePanel.setChartContext(context);
        seriesPanel.setChartContext(context);
    }

    /** A range typed but not yet entered is applied first; a step not shown keeps the chart's. */
    public boolean isInputComplete() {
        String t = rangePanel.range.getText();
        // An empty or unchanged field passes only if the model already has a range. Different
        // text, such as a range typed without Enter, is applied now, and whether that succeeds
        // decides the result.
        if (t.length() == 0 || t.equals(rangePanel.rangeText()))
            return context.getModel().range != null;
        return rangePanel.applyRange();
    }

    public void syncUI() {
        rangePanel.syncUI();
        seriesPanel.syncUI();
    }
}
