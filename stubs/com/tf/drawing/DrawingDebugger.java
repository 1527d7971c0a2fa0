package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Developer dumps of the drawing layer to the error stream.
 */
public final class DrawingDebugger {
    public static boolean enabled;

    public static boolean dumpShapeOnClick;

    public static boolean dumpAllOnClick;

    public static void dump(com.tf.drawing.DrawingObject shape) {
        if (shape instanceof Shape) {
            Shape s = (Shape) shape;
            ShapeAnchor a = s.getAnchor();
            System.err.println(s.getType() + (a == null ? "" : " " + a.col1 + ":" + a.dx1 + "," + a.row1 + ":" + a.dy1 + " - " + a.col2 + ":" + a.dx2 + "," + a.row2 + ":" + a.dy2)
                    + " rot " + s.getRotation() + " text " + s.getText());
        }
    }

    public static void dump(Object content) {
        if (content instanceof ShapeList)
            for (int i = 0; i < ((ShapeList) content).size(); i++)
                dump((DrawingObject) ((ShapeList) content).get(i));
    }

    public static void dump(com.tf.drawing.DrawingView view) {
        System.err.println("selected " + view.getShapes().getSelectedCount() + " of " + view.getShapes().size());
    }
}
