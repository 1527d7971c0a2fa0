package com.tf.cvcalc.doc;

/** A selected object of the drawing layer (a chart) in place of the cells. */
public class ObjectSelection {
    private final Object selected;

    public ObjectSelection(Object selected) {
        this.selected = selected;
    }

    public Object getSelectedObject() {
        return selected;
    }

    /**
     * The chart of the shown chart sheet, as a shape of it, or one selected chart shape of the
     * book answers for itself; otherwise the cells do.
     */
    public static Object choose(Book book, Object cells) {
        com.tf.drawing.ShapeList shapes = book.getDrawingManager().getSelection().getSelectedShapes();
        if (book.getActiveSheet().getChart() instanceof ChartObject) {
            ChartShape chart = new ChartShape();
            chart.chart = (ChartObject) book.getActiveSheet().getChart();
            return new ObjectSelection(chart);
        }
        if (shapes.getCount() == 1 && shapes.getShape(0) instanceof ChartShape)
            return new ObjectSelection(shapes.getShape(0));
        return cells;
    }
}
