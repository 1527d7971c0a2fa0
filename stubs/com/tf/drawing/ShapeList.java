package com.tf.drawing;

import java.util.ArrayList;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Shapes in paint order: the last one is on top.
 */
public class ShapeList implements com.tf.drawing.IShapeList {
    final ArrayList list = new ArrayList();

    public ShapeList() {
    }

    public int size() {
        return list.size();
    }

    public com.tf.drawing.Shape get(int index) {
        return (Shape) list.get(index);
    }

    public int getCount() {
        return list.size();
    }

    public com.tf.drawing.Shape getShape(int index) {
        return index < list.size() ? (Shape) list.get(index) : null;
    }

    public int getSelectedCount() {
        return getSelection().size();
    }

    /** The selected shapes, in paint order. */
    public com.tf.drawing.ShapeList getSelection() {
        ShapeList ret = new ShapeList();
        for (int i = 0; i < list.size(); i++)
            if (get(i).isSelected())
                ret.list.add(list.get(i));
        return ret;
    }

    public void add(com.tf.drawing.DrawingObject shape) {
        list.add(shape);
    }

    public void add(int index, com.tf.drawing.DrawingObject shape) {
        list.add(index, shape);
    }

    public boolean remove(com.tf.drawing.DrawingObject shape) {
        return list.remove(shape);
    }

    public int indexOf(com.tf.drawing.DrawingObject shape) {
        return list.indexOf(shape);
    }

    public boolean contains(com.tf.drawing.DrawingObject shape) {
        return list.contains(shape);
    }
}
