package com.tf.cvcalc.view;

/** The drawing layer of a book view: the views of its shapes. */
public class DrawingLayer {
    private final BookView view;

    public DrawingLayer(BookView view) {
        this.view = view;
    }

    /** A chart shape's chart view; other shapes paint themselves and have none. */
    public java.awt.Component getView(com.tf.cvcalc.doc.DrawingObject shape) {
        if (!(shape instanceof com.tf.cvcalc.doc.ChartShape))
            return null;
        return view.getChartView((com.tf.cvcalc.doc.ChartModel) ((com.tf.cvcalc.doc.ChartShape) shape).getChart());
    }
}
