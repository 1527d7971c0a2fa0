package com.tf.drawing;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import com.tf.cvcalc.doc.Sheet;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Measures shapes of one sheet in the pixels of a view: from its first shown cell at its zoom.
 */
public class DrawingContext implements com.tf.drawing.DrawingEditor {
    protected Sheet sheet;

    protected int firstCol, firstRow;

    protected float zoom = 1f;

    public DrawingContext() {
    }

    /** Measures the sheet from A1 at 100%. */
    public DrawingContext(Sheet sheet) {
        this.sheet = sheet;
    }

    public Sheet getSheet() {
        return sheet;
    }

    /** Measures from the given first cell at the zoom (default: A1 at 100%). */
    public void setOrigin(int firstCol, int firstRow, float zoom) {
        this.firstCol = firstCol;
        this.firstRow = firstRow;
        this.zoom = zoom;
    }

    public java.awt.Rectangle getBounds(com.tf.drawing.DrawingShape shape) {
        if (shape instanceof GroupShape) {
            GroupShape g = (GroupShape) shape;
            Rectangle r = null;
            for (int i = 0; i < g.getChildCount(); i++)
                r = r == null ? getBounds(g.getChild(i)) : r.union(getBounds(g.getChild(i)));
            return r != null ? r : new Rectangle();
        }
        ShapeAnchor a = ((Shape) shape).getAnchor();
        return a.getBounds(sheet, firstCol, firstRow, zoom);
    }

    /** Moves and sizes the shape to r; a group's children keep their places within it. */
    public void setBounds(Shape shape, Rectangle r) {
        if (shape instanceof GroupShape) {
            GroupShape g = (GroupShape) shape;
            Rectangle old = getBounds(g);
            double sx = r.width / (double) Math.max(1, old.width), sy = r.height / (double) Math.max(1, old.height);
            for (int i = 0; i < g.getChildCount(); i++) {
                Rectangle c = getBounds(g.getChild(i));
                setBounds(g.getChild(i), new Rectangle(r.x + (int) Math.round((c.x - old.x) * sx), r.y + (int) Math.round((c.y - old.y) * sy),
                        (int) Math.round(c.width * sx), (int) Math.round(c.height * sy)));
            }
        } else {
            shape.setAnchor(createAnchor(r));
        }
    }

    public ShapeAnchor createAnchor(Rectangle r) {
        return ShapeAnchor.create(sheet, r, firstCol, firstRow, zoom);
    }

    /** Groups are measured like the sheet itself. */
    public Object getChildContext(com.tf.drawing.GroupShape group) {
        return this;
    }

    /** Paints the shapes, groups through their children. */
    public void paint(Graphics2D g, ShapeList shapes) {
        for (int i = 0; i < shapes.size(); i++) {
            Shape s = shapes.get(i);
            if (s instanceof GroupShape)
                paint(g, ((GroupShape) s).getChildren());
            else
                s.paint(g, getBounds(s));
        }
    }
}
