package com.tf.cvcalc.doc;

/** The chart shape a sheet creates (object type 201). */
public class ChartDrawing extends com.tf.cvcalc.doc.ChartShape {
    private static final java.util.Map DEFAULTS = new java.util.HashMap();

    private final int id;

    private java.util.Map properties = DEFAULTS;

    ChartDrawing(int id) {
        this.id = id;
    }

    public void setChart(com.tf.cvcalc.doc.EmbeddedChartModel chart) {
        this.chart = chart;
    }

    public int getId() {
        return id;
    }

    public static java.util.Map getDefaultProperties() {
        return DEFAULTS;
    }

    public void setProperties(java.util.Map properties) {
        this.properties = properties;
    }

    /** A copy has its own chart, a copy of this one with its own view, and the sheet's next id. */
    protected com.tf.drawing.Shape createCopy() {
        if (!(chart instanceof com.tf.calc.doc.CalcChartModel))
            return super.createCopy();
        com.tf.calc.doc.CalcChartModel m = (com.tf.calc.doc.CalcChartModel) chart;
        ChartDrawing d = (ChartDrawing) m.getSheet().createObject(201, true, false);
        com.tf.calc.doc.CalcChartModel c = new com.tf.calc.doc.CalcChartModel(m.getSheet());
        c.copyFrom(m);
        c.setId(d.getId());
        new com.tf.calc.view.ChartComponent(c, m.getSheet());
        d.setChart(c);
        d.properties = new java.util.HashMap(properties);
        return d;
    }
}
