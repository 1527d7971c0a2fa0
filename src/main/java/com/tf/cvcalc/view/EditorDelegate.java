package com.tf.cvcalc.view;

public class EditorDelegate implements com.tf.cvcalc.view.SheetModel, com.tf.cvcalc.view.TextComponentHandler {
    public EditorDelegate(com.tf.cvcalc.view.bean.ViewBean host) {
        // pending
    }

    public void setShapeEditor(com.tf.drawing.ShapeEditor editor) {
        // pending
    }

    public void trackMouse(java.awt.event.MouseEvent e) {
        // pending
    }

    public void propertyChange(java.beans.PropertyChangeEvent e) {
        // pending
    }
}
