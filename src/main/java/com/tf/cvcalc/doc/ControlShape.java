package com.tf.cvcalc.doc;

/** A shape that shows a control (a form control or another object with a control). */
public class ControlShape extends com.tf.drawing.Shape {
    private final Object control;

    public ControlShape(Object control) {
        super("control");
        this.control = control;
    }

    public Object getControl() {
        return control;
    }
}
