package com.tf.cvcalc.doc;

/** A shape holding a chart or form control; charts here are ChartDrawings, so none is made. */
public class ObjectShape extends com.tf.drawing.DrawingShape {
    private Object object;

    public Object getObject() {
        return object;
    }
}
