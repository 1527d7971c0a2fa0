package com.tf.calc.doc;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.Sheet;

/**
 * A chart bound to cells: its series read their names and values from ranges of the data sheet,
 * and JFreeChart paints it from them each time.
 */
public class CalcChartModel extends com.tf.cvcalc.doc.ChartModel {
    /** The chart types, by type index. */
    public static final String[] TYPES = {"Column", "Bar", "Line", "Pie", "Area", "XY (Scatter)"};

    public int type;

    public String title, subtitle, xTitle, yTitle;

    public boolean legend = true, labels;

    /** The whole data range, and whether its series run along rows. */
    public CellRange range;

    public boolean rowOriented;

    /** The category labels, shared by the series; null for 1, 2, 3... */
    public CellRange categories;

    /** The series, in order. */
    public final ArrayList series = new ArrayList();

    /** The chart's sheet, and the sheet the ranges are on when another ("Sheet2!A1:C3"). */
    private final Sheet sheet;

    public Sheet dataSheet;

    private final ArrayList views = new ArrayList();

    /** One series: a name (text, or a cell when nameRange is set), values, X values, bubble sizes. */
    public static class Series {
        public String name;

        public CellRange nameRange, values, xValues, bubbles;
    }

    public CalcChartModel(com.tf.cvcalc.doc.Sheet sheet) {
        this.sheet = sheet;
    }

    public Sheet getSheet() {
        return sheet;
    }

    private Sheet data() {
        return dataSheet != null ? dataSheet : sheet;
    }

    /** The charts of the book, on its sheets' drawing layers and chart sheets (with nulls). */
    public static java.util.List charts(com.tf.cvcalc.doc.Book book) {
        ArrayList ret = new ArrayList();
        for (int s = 0; s < book.getSheetCount(); s++) {
            Sheet sheet = book.getSheet(s);
            ret.add(sheet.getChart());
            for (int i = 0; i < sheet.getShapes().size(); i++)
                if (sheet.getShapes().get(i) instanceof com.tf.cvcalc.doc.ChartShape)
                    ret.add(((com.tf.cvcalc.doc.ChartShape) sheet.getShapes().get(i)).getChart());
        }
        return ret;
    }

    /**
     * The ranges on the sheet follow cells inserted (count > 0) or deleted at index at of its rows
     * (or columns), as formulas do; a range whose cells are all deleted is dropped.
     */
    public void shift(Sheet on, boolean rows, int at, int count, int first, int last) {
        if (data() != on)
            return;
        range = shift(range, rows, at, count, first, last);
        categories = shift(categories, rows, at, count, first, last);
        for (int i = 0; i < series.size(); i++) {
            Series s = getSeries(i);
            s.nameRange = shift(s.nameRange, rows, at, count, first, last);
            s.values = shift(s.values, rows, at, count, first, last);
            s.xValues = shift(s.xValues, rows, at, count, first, last);
            s.bubbles = shift(s.bubbles, rows, at, count, first, last);
        }
    }

    private static CellRange shift(CellRange r, boolean rows, int at, int count, int first, int last) {
        if (r == null || (rows ? r.getFirstColumn() : r.getFirstRow()) < first || (rows ? r.getLastColumn() : r.getLastRow()) > last)
            return r;
        int max = rows ? CellRange.MAX_ROW : CellRange.MAX_COLUMN;
        int a = com.tf.calc.doc.formula.FormulaEngine.move(rows ? r.getFirstRow() : r.getFirstColumn(), at, count, true, max);
        int b = com.tf.calc.doc.formula.FormulaEngine.move(rows ? r.getLastRow() : r.getLastColumn(), at, count, false, max);
        if (a < 0 || b < a)
            return null;
        return rows ? new CellRange(a, r.getFirstColumn(), b, r.getLastColumn()) : new CellRange(r.getFirstRow(), a, r.getLastRow(), b);
    }

    public void attachView(com.tf.calc.view.ChartComponent view) {
        if (!views.contains(view))
            views.add(view);
    }

    public void removeView(com.tf.calc.view.ChartComponent view) {
        views.remove(view);
    }

    /** The first view attached; null when none is. */
    public com.tf.calc.view.ChartComponent getView() {
        return views.isEmpty() ? null : (com.tf.calc.view.ChartComponent) views.get(0);
    }

    /** Repaints the views, after the cells or the chart changed. */
    public void refresh() {
        for (int i = 0; i < views.size(); i++)
            ((com.tf.calc.view.ChartComponent) views.get(i)).refreshChart();
    }

    /** Takes the other chart's settings and series. */
    public void copyFrom(CalcChartModel o) {
        type = o.type;
        title = o.title;
        subtitle = o.subtitle;
        xTitle = o.xTitle;
        yTitle = o.yTitle;
        legend = o.legend;
        labels = o.labels;
        range = o.range;
        dataSheet = o.dataSheet;
        rowOriented = o.rowOriented;
        categories = o.categories;
        series.clear();
        for (int i = 0; i < o.series.size(); i++) {
            Series s = new Series(), t = o.getSeries(i);
            s.name = t.name;
            s.nameRange = t.nameRange;
            s.values = t.values;
            s.xValues = t.xValues;
            s.bubbles = t.bubbles;
            series.add(s);
        }
    }

    public Series getSeries(int index) {
        return (Series) series.get(index);
    }

    /**
     * Splits the range into series by rows or columns. A leading row or column holds labels
     * (names, categories) when it has text beyond the corner cell.
     */
    public void setRange(CellRange r, boolean byRows) {
        range = r;
        rowOriented = byRows;
        series.clear();
        int r1 = r.getFirstRow(), c1 = r.getFirstColumn(), r2 = r.getLastRow(), c2 = r.getLastColumn();
        boolean headRow = r2 > r1 && hasText(r1, c2 > c1 ? c1 + 1 : c1, r1, c2), headCol = c2 > c1 && hasText(r2 > r1 ? r1 + 1 : r1, c1, r2, c1);
        int dr = headRow ? r1 + 1 : r1, dc = headCol ? c1 + 1 : c1;
        categories = byRows ? (headRow ? new CellRange(r1, dc, r1, c2) : null) : (headCol ? new CellRange(dr, c1, r2, c1) : null);
        int n = byRows ? r2 - dr + 1 : c2 - dc + 1;
        for (int i = 0; i < n; i++) {
            Series s = new Series();
            s.values = byRows ? new CellRange(dr + i, dc, dr + i, c2) : new CellRange(dr, dc + i, r2, dc + i);
            if (byRows ? headCol : headRow)
                s.nameRange = byRows ? new CellRange(dr + i, c1, dr + i, c1) : new CellRange(r1, dc + i, r1, dc + i);
            s.name = "Series" + (i + 1);
            series.add(s);
        }
    }

    private boolean hasText(int r1, int c1, int r2, int c2) {
        for (int r = r1; r <= r2; r++)
            for (int c = c1; c <= c2; c++)
                if (data().getValueAt(r, c) instanceof String)
                    return true;
        return false;
    }

    /** The cells of a range in order, row by row. */
    private Object[] cells(CellRange r) {
        if (r == null)
            return new Object[0];
        Object[] ret = new Object[r.getRowCount() * r.getColumnCount()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = data().getValueAt(r.getFirstRow() + i / r.getColumnCount(), r.getFirstColumn() + i % r.getColumnCount());
        return ret;
    }

    public String getSeriesName(int index) {
        Series s = getSeries(index);
        return s.nameRange == null ? s.name : data().getCellText(s.nameRange.getFirstRow(), s.nameRange.getFirstColumn());
    }

    private static double number(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    /** The chart JFreeChart paints, built from the cells as they are now. */
    public JFreeChart createChart() {
        Object[] cats = cells(categories);
        JFreeChart chart;
        if (type == 3) {
            DefaultPieDataset data = new DefaultPieDataset();
            Object[] v = series.isEmpty() ? new Object[0] : cells(getSeries(0).values);
            for (int i = 0; i < v.length; i++)
                data.setValue(i < cats.length && cats[i] != null ? String.valueOf(cats[i]) : String.valueOf(i + 1), number(v[i]));
            chart = ChartFactory.createPieChart(title, data, legend, false, false);
        } else if (type == 5) {
            XYSeriesCollection data = new XYSeriesCollection();
            for (int i = 0; i < series.size(); i++) {
                XYSeries xy = new XYSeries(getSeriesName(i) + "\u200b".repeat(i), false);
                Object[] v = cells(getSeries(i).values), x = cells(getSeries(i).xValues);
                for (int j = 0; j < v.length; j++)
                    xy.add(j < x.length ? number(x[j]) : j + 1, number(v[j]));
                data.addSeries(xy);
            }
            chart = ChartFactory.createScatterPlot(title, xTitle, yTitle, data, PlotOrientation.VERTICAL, legend, false, false);
        } else {
            DefaultCategoryDataset data = new DefaultCategoryDataset();
            for (int i = 0; i < series.size(); i++) {
                Object[] v = cells(getSeries(i).values);
                // a zero-width mark keeps series of one name apart
                String name = getSeriesName(i) + "\u200b".repeat(i);
                for (int j = 0; j < v.length; j++)
                    data.addValue(number(v[j]), name, j < cats.length && cats[j] != null ? String.valueOf(cats[j]) + "\u200b".repeat(j) : String.valueOf(j + 1));
            }
            PlotOrientation o = type == 1 ? PlotOrientation.HORIZONTAL : PlotOrientation.VERTICAL;
            chart = type == 2 ? ChartFactory.createLineChart(title, xTitle, yTitle, data, o, legend, false, false)
                    : type == 4 ? ChartFactory.createAreaChart(title, xTitle, yTitle, data, o, legend, false, false)
                    : ChartFactory.createBarChart(title, xTitle, yTitle, data, o, legend, false, false);
            if (labels) {
                CategoryPlot plot = chart.getCategoryPlot();
                plot.getRenderer().setDefaultItemLabelGenerator(new StandardCategoryItemLabelGenerator());
                plot.getRenderer().setDefaultItemLabelsVisible(true);
                // room above the tallest bar for its label
                plot.getRangeAxis().setUpperMargin(0.15);
            }
        }
        if (subtitle != null && subtitle.length() > 0)
            chart.addSubtitle(new TextTitle(subtitle));
        chart.setBackgroundPaint(Color.white);
        return chart;
    }

    public void paint(Graphics2D g, Rectangle r) {
        createChart().draw(g, r);
    }
}
