package com.tf.cvcalc.view;

/**
 * The host's handler for shape text and text attribute changes. No shape editor is ever installed
 * here (AppConfig.isShapeEditMode is false), so it keeps no state.
 */
public class EditorDelegate implements com.tf.cvcalc.view.SheetModel, com.tf.cvcalc.view.TextComponentHandler {
    public EditorDelegate(com.tf.cvcalc.view.bean.ViewBean host) {
    }

    /** Only the host's dispose calls it, with null: there is nothing to drop. */
    public void setShapeEditor(com.tf.drawing.ShapeEditor editor) {
    }

    /** Only reached in shape edit mode, which this program never enters. */
    public void trackMouse(java.awt.event.MouseEvent e) {
    }

    /** "textCompAttrModified": the text component repaints its new attributes itself; nothing else follows them. */
    public void propertyChange(java.beans.PropertyChangeEvent e) {
    }
}
