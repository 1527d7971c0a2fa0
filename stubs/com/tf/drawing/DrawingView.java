package com.tf.drawing;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The shapes of a sheet as one view measures them: hit testing and handles.
 */
public class DrawingView {
    final DragState dragState = new DragState();

    private final ShapeList shapes;

    private final DrawingContext context;

    public DrawingView(ShapeList shapes, DrawingContext context) {
        this.shapes = shapes;
        this.context = context;
    }

    public ShapeList getShapes() {
        return shapes;
    }

    public DrawingContext getContext() {
        return context;
    }

    /** The hit at the event's point, null on a miss. */
    public com.tf.drawing.HitInfo hitTest(java.awt.event.MouseEvent e) {
        ShapeList sel = shapes.getSelection();
        // the handles of a single selected shape come first
        if (sel.size() == 1) {
            Shape s = sel.get(0);
            Point2D p = unrotate(s, e.getPoint());
            Point[] h = getHandles(s);
            for (int i = 0; i < h.length; i++)
                if (Math.abs(p.getX() - h[i].x) <= 4 && Math.abs(p.getY() - h[i].y) <= 4)
                    return new HitInfo(new ShapeView(s, this), i, e);
        }
        Shape s = findShape(shapes, e.getPoint());
        return s == null ? null : new HitInfo(new ShapeView(s, this), HitInfo.BODY, e);
    }

    /** The topmost shape under p; in a group, the child under it. */
    private Shape findShape(ShapeList list, Point p) {
        for (int i = list.size() - 1; i >= 0; i--) {
            Shape s = list.get(i);
            if (s instanceof GroupShape) {
                Shape c = findShape(((GroupShape) s).getChildren(), p);
                if (c != null)
                    return c;
                continue;
            }
            Rectangle r = context.getBounds(s);
            Point2D q = unrotate(s, p);
            if (s.getType().equals("line") || s.getType().equals("arrow")) {
                if (Line2D.ptSegDist(r.x, r.y, r.x + r.width, r.y + r.height, q.getX(), q.getY()) <= 4)
                    return s;
            } else if (r.contains(q)) {
                return s;
            }
        }
        return null;
    }

    /** The point in the shape's unrotated space. */
    Point2D unrotate(Shape s, Point p) {
        Rectangle r = context.getBounds(s);
        return AffineTransform.getRotateInstance(-Math.toRadians(s.getRotation()), r.getCenterX(), r.getCenterY()).transform(p, null);
    }

    /** The eight resize handles clockwise from the top left, then the rotation handle above. */
    public Point[] getHandles(Shape s) {
        Rectangle r = context.getBounds(s);
        int x0 = r.x, x1 = r.x + r.width / 2, x2 = r.x + r.width, y0 = r.y, y1 = r.y + r.height / 2, y2 = r.y + r.height;
        return new Point[] {new Point(x0, y0), new Point(x1, y0), new Point(x2, y0), new Point(x2, y1),
                new Point(x2, y2), new Point(x1, y2), new Point(x0, y2), new Point(x0, y1), new Point(x1, y0 - 20)};
    }

    /** The bounds after dragging handle zone of bounds r by (dx, dy) in the shape's own space. */
    public static Rectangle resize(Rectangle r, int zone, int dx, int dy) {
        int x0 = r.x, y0 = r.y, x1 = r.x + r.width, y1 = r.y + r.height;
        if (zone == 0 || zone == 6 || zone == 7)
            x0 += dx;
        if (zone == 2 || zone == 3 || zone == 4)
            x1 += dx;
        if (zone == 0 || zone == 1 || zone == 2)
            y0 += dy;
        if (zone == 4 || zone == 5 || zone == 6)
            y1 += dy;
        return new Rectangle(Math.min(x0, x1), Math.min(y0, y1), Math.max(2, Math.abs(x1 - x0)), Math.max(2, Math.abs(y1 - y0)));
    }

    /** The selection of this view. */
    public ShapeSelection getSelection() {
        return new ShapeSelection(shapes);
    }
}
