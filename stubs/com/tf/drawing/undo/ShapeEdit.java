package com.tf.drawing.undo;

import java.util.ArrayList;

import com.tf.drawing.GroupShape;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;

/**
 * One undoable change of a sheet's shapes: the shapes, their order, groups and looks before
 * and after it.
 */
public class ShapeEdit extends javax.swing.undo.AbstractUndoableEdit {
    private final String name;

    private final ShapeList shapes;

    private final Object[] before;

    private Object[] after;

    /** Records the state before the change. */
    public ShapeEdit(String name, ShapeList shapes) {
        this.name = name;
        this.shapes = shapes;
        this.before = capture(shapes);
    }

    /** Records the state after the change; answers whether anything changed. */
    public boolean end() {
        after = capture(shapes);
        return !java.util.Arrays.deepEquals(before, after);
    }

    public String getPresentationName() {
        return name;
    }

    public void undo() {
        super.undo();
        restore(before);
    }

    public void redo() {
        super.redo();
        restore(after);
    }

    /** {list order, then per shape: shape, children, anchor, rotation, fill, line, text, image, text colour}. */
    private static Object[] capture(ShapeList shapes) {
        ArrayList all = new ArrayList();
        ArrayList order = new ArrayList();
        for (int i = 0; i < shapes.size(); i++)
            order.add(shapes.get(i));
        all.add(order.toArray());
        for (int i = 0; i < shapes.size(); i++)
            captureShape(shapes.get(i), all);
        return all.toArray();
    }

    private static void captureShape(Shape s, ArrayList all) {
        Object[] kids = null;
        if (s instanceof GroupShape) {
            ShapeList c = ((GroupShape) s).getChildren();
            kids = new Object[c.size()];
            for (int i = 0; i < kids.length; i++) {
                kids[i] = c.get(i);
                captureShape(c.get(i), all);
            }
        }
        all.add(new Object[] {s, kids, s.getAnchor() == null ? null : s.getAnchor().copy(), new Double(s.getRotation()),
                s.getFillColor(), s.getLineColor(), s.getText(), s.getImage(), s.getTextColor()});
    }

    private void restore(Object[] state) {
        Object[] order = (Object[]) state[0];
        while (shapes.size() > 0)
            shapes.remove(shapes.get(0));
        for (int i = 0; i < order.length; i++) {
            ((Shape) order[i]).setSelected(false);
            shapes.add((Shape) order[i]);
        }
        for (int i = 1; i < state.length; i++) {
            Shape s = (Shape) ((Object[]) state[i])[0];
            if (s.getParent() != null)
                s.getParent().ungroup();
        }
        for (int i = 1; i < state.length; i++) {
            Object[] st = (Object[]) state[i];
            Shape s = (Shape) st[0];
            if (st[1] != null) {
                GroupShape g = (GroupShape) s;
                g.ungroup();
                while (g.getChildCount() > 0)
                    g.getChildren().remove(g.getChild(0));
                for (int k = 0; k < ((Object[]) st[1]).length; k++)
                    g.addChild((Shape) ((Object[]) st[1])[k]);
            }
            s.setAnchor(st[2] == null ? null : ((com.tf.drawing.ShapeAnchor) st[2]).copy());
            s.setRotation(((Double) st[3]).doubleValue());
            s.setFillColor((java.awt.Color) st[4]);
            s.setLineColor((java.awt.Color) st[5]);
            s.setText((String) st[6]);
            s.setImage((java.awt.Image) st[7]);
            s.setTextColor((java.awt.Color) st[8]);
        }
    }
}
