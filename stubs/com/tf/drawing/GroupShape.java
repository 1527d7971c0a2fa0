package com.tf.drawing;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Shapes that are selected, moved and resized as one; its anchor spans its children's.
 */
public class GroupShape extends com.tf.drawing.Shape {
    final ShapeList children = new ShapeList();

    public GroupShape() {
        super("group");
        fill = null;
        line = null;
    }

    public void addChild(Shape s) {
        children.add(s);
        s.parent = this;
    }

    public int getChildCount() {
        return children.size();
    }

    public com.tf.drawing.Shape getChild(int index) {
        return children.get(index);
    }

    public com.tf.drawing.ShapeList getChildren() {
        return children;
    }

    /** Takes the children out of the group again. */
    public void ungroup() {
        for (int i = 0; i < children.size(); i++)
            children.get(i).parent = null;
    }

    public Shape copy() {
        GroupShape g = new GroupShape();
        copyInto(g);
        for (int i = 0; i < children.size(); i++)
            g.addChild(children.get(i).copy());
        return g;
    }

    public void paint(Graphics2D g, Rectangle r) {
        // the children are painted by the drawing context, which knows their bounds
    }

    public java.awt.Shape getOutline(Rectangle r) {
        return null;
    }
}
