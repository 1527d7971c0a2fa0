package com.tf.calc.view.chart.ui.dlg;

/** A wizard part that shows what another part changed. */
public interface ChartContextListener {
    void contextChanged();
}
