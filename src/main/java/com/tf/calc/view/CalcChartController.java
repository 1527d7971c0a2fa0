/*
 * Applies chart-wizard edits to a chart's model. Each setter writes one field of the owner's
 * CalcChartModel and then calls changed. changed sends every listener added through
 * addSelectionListener an event named for the property, then repaints the owner. Setters that take
 * a series index check it through series, which throws ChartException when the index is out of
 * range.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcChartModel;
import com.tf.calc.view.chart.ctrl.ChartCtrlEvent;
import com.tf.cvcalc.doc.DataRange;

/**
 * Edits the model of one chart: its data range and series, names, values, labels and titles.
 * The registry's controllers apply their edits to it.
 */
public class CalcChartController extends DataSeriesCollection implements com.tf.calc.view.chart.ctrl.ChartController,
        com.tf.calc.view.chart.ctrl.WizardChartController, com.tf.calc.view.chart.ctrl.DataChartController,
        com.tf.calc.view.chart.ctrl.DataSeriesEditor, com.tf.calc.view.chart.ctrl.ChartTitleItem {
    public CalcChartController(ChartComponent comp) {
        super(comp);
    }

    /**
     * Read from the owner on every call and never cached, so the edits land on whatever model the
     * owner holds at that moment.
     */
    CalcChartModel model() {
        return (CalcChartModel) getOwner().getChartModel();
    }

    /**
     * Valid indexes run from 0 to size-1; with two series, index 2 throws.
     */
    private CalcChartModel.Series series(int index) throws com.tf.calc.view.chart.exception.ChartException {
        if (index < 0 || index >= model().series.size())
            throw new com.tf.calc.view.chart.exception.ChartException();
        return model().getSeries(index);
    }

    /** The handler hears of every change made here. */
    public void addSelectionListener(ChartSelectionHandler listener) {
        addItem(listener);
    }

    /**
     * The event carries only the property name, and listeners hear of the change before the owner
     * repaints.
     */
    private void changed(String what) {
        notifyItems(new ChartCtrlEvent(this, what, null, null, (byte) 0));
        getOwner().repaint();
    }

    public void setNameRange(int index, DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        series(index).nameRange = range;
        changed("DataSeriesNameRange");
    }

    public void setNameText(int index, String name) {
        // The index is not checked through series here, so a bad index gets no ChartException. A
        // typed name clears nameRange so the text takes the place of a range-based name.
        CalcChartModel.Series s = model().getSeries(index);
        s.name = name;
        s.nameRange = null;
        changed("DataSeriesNameText");
    }

    /** A range with no cell in it is refused. */
    public void setRange(DataRange range, boolean rowOriented) throws com.tf.cvcalc.doc.chart.exception.ChartDataException {
        // Null, zero rows or zero columns are refused before the model is touched.
        if (range == null || range.getRowCount() < 1 || range.getColumnCount() < 1)
            throw new com.tf.cvcalc.doc.chart.exception.ChartDataException();
        model().setRange(range, rowOriented);
        changed("DataSeriesRange");
    }

    /** X values of the series at index. */
    public void setRange(int index, DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        series(index).xValues = range;
        changed("DataSeriesXValues");
    }

    /** Category labels; the first range holds them. */
    public void setSourceRanges(com.tf.cvcalc.doc.CellRangeList ranges) {
        // Only the first range is kept; a null or empty list clears the categories.
        model().categories = ranges == null || ranges.size() == 0 ? null : ranges.get(0);
        changed("DataSeriesXLabels");
    }

    /** Bubble sizes of the series at index. */
    public void setReference(int index, DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        series(index).bubbles = range;
        changed("DataSeriesBubbleValues");
    }

    /** Y values of the series at index. */
    public void setPointReference(int index, DataRange range) throws com.tf.calc.view.chart.exception.ChartException {
        series(index).values = range;
        changed("DataSeriesYValues");
    }

    public void addSeries() {
        CalcChartModel.Series s = new CalcChartModel.Series();
        // The default name numbers from the count: with two series the new one is "Series3". After
        // a removal the name can repeat one already in use.
        s.name = "Series" + (model().series.size() + 1);
        model().series.add(s);
        changed("DataSeriesAdd");
    }

    public void removeSeries(int index) throws com.tf.calc.view.chart.exception.ChartException {
        model().series.remove(series(index));
        changed("DataSeriesRemove");
    }

    public void setRowOriented(boolean rowOriented) {
        // With no range set, only the event is sent, and the orientation is stored nowhere here.
        if (model().range != null)
            model().setRange(model().range, rowOriented);
        changed("DataSeriesRowOriented");
    }

    public void setTitle(String title) {
        model().title = title;
        // Listeners receive the title change under this event name, and the subtitle change under
        // "ChartLocationNewSheet".
        changed("ChartLocationWorkSheet");
    }

    public void setSubtitle(String subtitle) {
        model().subtitle = subtitle;
        changed("ChartLocationNewSheet");
    }
}
