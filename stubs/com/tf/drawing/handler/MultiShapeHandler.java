package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Handles the selected shapes as one: shapeMap holds each handled shape (here the shape itself
 * is the one to check).
 */
public class MultiShapeHandler implements com.tf.drawing.handler.DrawingHandler {
    private DrawingEventHandler parent;

    protected java.util.Map shapeMap = new java.util.LinkedHashMap();

    public MultiShapeHandler() {
    }

    public MultiShapeHandler(com.tf.drawing.handler.DrawingEventHandler parent) {
        this.parent = parent;
    }

    /** Takes the selection as the handled shapes and reports it. */
    public void setSelection(com.tf.drawing.ShapeList selection) {
        shapeMap.clear();
        for (int i = 0; i < selection.size(); i++)
            shapeMap.put(selection.get(i), selection.get(i));
        handleSelection();
    }

    protected void handleSelection() {
        if (parent == null)
            return;
        com.tf.drawing.ShapeList sel = new com.tf.drawing.ShapeList();
        for (java.util.Iterator it = shapeMap.keySet().iterator(); it.hasNext();)
            sel.add((com.tf.drawing.DrawingObject) it.next());
        parent.selectionChanged(sel);
    }
}
