/*
 * A chart item whose title and subtitle can be set; setting the subtitle may throw.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartTitleItem extends com.tf.calc.view.chart.ctrl.ChartItem {
    void setTitle(String title);

    void setSubtitle(String subtitle) throws com.tf.calc.view.chart.exception.ChartException;
}
