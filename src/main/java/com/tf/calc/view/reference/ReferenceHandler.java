package com.tf.calc.view.reference;

public class ReferenceHandler {
    public ReferenceHandler(com.tf.calc.view.SheetView view) {
        // pending
    }

    public void paint(java.awt.Graphics2D g) {
        // pending
    }

    public void setMouseAdapter(com.tf.calc.view.reference.ReferenceMouseAdapter adapter) {
        // pending
    }

    public com.tf.calc.view.reference.EditingHandler getEditingHandler() {
        // pending
        return null;
    }
}
