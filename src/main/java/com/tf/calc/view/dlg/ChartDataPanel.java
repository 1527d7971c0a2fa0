package com.tf.calc.view.dlg;

/** The Chart Data dialog's content: the data range and the series. */
public class ChartDataPanel extends SourceDataPanel {
    public com.tf.calc.view.dlg.DataRangePanel getDataRangePanel() {
        return getRangePanel();
    }

    public com.tf.calc.view.dlg.SeriesPanel getSeriesPanel() {
        return super.getSeriesPanel();
    }
}
