package com.tf.drawing.util;

import com.tf.drawing.DrawingObject;
import com.tf.drawing.ShapeList;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public final class ShapeUtils {
    public static void deselectAll(com.tf.drawing.DrawingView view) {
        ShapeList shapes = view.getShapes();
        for (int i = 0; i < shapes.size(); i++)
            shapes.get(i).setSelected(false);
    }

    public static com.tf.drawing.DrawingObject getTopParent(com.tf.drawing.DrawingObject shape) {
        while (shape.isGrouped())
            shape = shape.getParent();
        return shape;
    }
}
