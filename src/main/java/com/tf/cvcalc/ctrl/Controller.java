package com.tf.cvcalc.ctrl;

/** The editing controller of the running editor. */
public class Controller {
    public static com.tf.cvcalc.ctrl.Controller current = new Controller();

    private boolean editable = true;

    /** False while the document is open read-only. */
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
