package com.tf.drawing.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;

import com.tf.drawing.DrawingHost;
import com.tf.drawing.GroupShape;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.handler.HandlerManager;
import com.tf.drawing.handler.ShapeEvent;
import com.tf.drawing.undo.ShapeEdit;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The commands on the selected shapes: text, grouping, order, defaults and format.
 */
public class DrawingActions {
    static final String[] KEYS = {"ADDTEXT", "GROUP", "UNGROUP", "BRINGTOFRONT", "SENDTOBACK", "BRINGFORWARD", "SENDBACKWARD",
            "SETAUTOSHAPEDEFAULTS", "FORMATOBJECT", "FILLCOLOR", "FONTCOLOR"};

    public static void install(com.tf.drawing.DrawingHost host) {
        ActionMap map = host.getActionMap();
        for (int i = 0; i < KEYS.length; i++)
            map.put(KEYS[i], new Command(KEYS[i], host));
    }

    /** One command, named by its key. */
    static class Command extends AbstractAction {
        final String key;

        final DrawingHost host;

        Command(String key, DrawingHost host) {
            super(DrawingActionStrings.getString(key));
            this.key = key;
            this.host = host;
        }

        public void actionPerformed(ActionEvent e) {
            if (key.equals("FORMATOBJECT") || key.equals("FILLCOLOR")) {
                host.setColorDialogVisible(true);
                return;
            }
            HandlerManager m = host.getHandlerManager();
            ShapeList shapes = m.getShapes(), sel = shapes.getSelection();
            if (key.equals("ADDTEXT")) {
                if (m.getText().isEditing())
                    m.getText().stop();
                else if (sel.size() == 1 && !sel.get(0).isPicture())
                    m.getText().begin(sel.get(0), m.getCurrentContext());
                return;
            }
            if (key.equals("SETAUTOSHAPEDEFAULTS")) {
                if (sel.size() > 0) {
                    m.defaultFill = sel.get(0).getFillColor();
                    m.defaultLine = sel.get(0).getLineColor();
                }
                return;
            }
            if (sel.size() == 0)
                return;
            java.awt.Color text = key.equals("FONTCOLOR") ? pickTextColor(sel.get(0).getTextColor()) : null;
            if (key.equals("FONTCOLOR") && text == null)
                return;
            ShapeEdit edit = m.beginEdit(DrawingActionStrings.getString(key));
            for (int i = 0; text != null && i < sel.size(); i++)
                setTextColor(sel.get(i), text);
            perform(key, shapes, sel);
            m.endEdit(edit, ShapeEvent.CHANGED);
        }

        /** The text colour chosen from the book's colours, null when cancelled. */
        java.awt.Color pickTextColor(java.awt.Color current) {
            com.tf.common.control.TFColorChooser chooser = new com.tf.common.control.TFColorChooser();
            ((com.tf.drawing.ColorIndexModel) host.getDrawingSupportInstance()).setupColorChooser(chooser,
                    (com.tf.drawing.DrawingOwner) host.getDrawingModel());
            chooser.setSelectedIndex(current == null ? -1 : chooser.getColorIndex(current));
            if (javax.swing.JOptionPane.showConfirmDialog(host.getDrawingComponent(), chooser, DrawingActionStrings.getString(key),
                    javax.swing.JOptionPane.OK_CANCEL_OPTION, javax.swing.JOptionPane.PLAIN_MESSAGE) != javax.swing.JOptionPane.OK_OPTION)
                return null;
            return chooser.getSelectedColor();
        }
    }

    /** Gives the shape's text, and the texts of a group's shapes, the colour. */
    static void setTextColor(Shape s, java.awt.Color c) {
        s.setTextColor(c);
        for (int i = 0; s instanceof GroupShape && i < ((GroupShape) s).getChildCount(); i++)
            setTextColor(((GroupShape) s).getChild(i), c);
    }

    /** Changes the order or grouping of the selection sel of shapes. */
    static void perform(String key, ShapeList shapes, ShapeList sel) {
        if (key.equals("GROUP") && sel.size() > 1) {
            GroupShape g = new GroupShape();
            int at = shapes.indexOf(sel.get(sel.size() - 1)) - sel.size() + 1;
            for (int i = 0; i < sel.size(); i++) {
                shapes.remove(sel.get(i));
                sel.get(i).setSelected(false);
                g.addChild(sel.get(i));
            }
            shapes.add(Math.max(0, at), g);
            g.setSelected(true);
        } else if (key.equals("UNGROUP")) {
            for (int i = 0; i < sel.size(); i++) {
                if (!(sel.get(i) instanceof GroupShape))
                    continue;
                GroupShape g = (GroupShape) sel.get(i);
                int at = shapes.indexOf(g);
                shapes.remove(g);
                g.ungroup();
                for (int k = 0; k < g.getChildCount(); k++) {
                    shapes.add(at + k, g.getChild(k));
                    g.getChild(k).setSelected(true);
                }
            }
        } else if (key.equals("BRINGTOFRONT") || key.equals("SENDTOBACK")) {
            for (int i = 0; i < sel.size(); i++) {
                shapes.remove(sel.get(i));
                if (key.equals("BRINGTOFRONT"))
                    shapes.add(sel.get(i));
                else
                    shapes.add(i, sel.get(i));
            }
        } else if (key.equals("BRINGFORWARD")) {
            for (int i = sel.size() - 1; i >= 0; i--) {
                int at = shapes.indexOf(sel.get(i));
                if (at < shapes.size() - 1 && !shapes.get(at + 1).isSelected()) {
                    shapes.remove(sel.get(i));
                    shapes.add(at + 1, sel.get(i));
                }
            }
        } else if (key.equals("SENDBACKWARD")) {
            for (int i = 0; i < sel.size(); i++) {
                int at = shapes.indexOf(sel.get(i));
                if (at > 0 && !shapes.get(at - 1).isSelected()) {
                    shapes.remove(sel.get(i));
                    shapes.add(at - 1, sel.get(i));
                }
            }
        }
    }

    /** Enables the commands that apply to the selection. */
    public static void update(ActionMap map, ShapeList sel) {
        boolean group = false;
        for (int i = 0; i < sel.size(); i++)
            group |= sel.get(i) instanceof GroupShape;
        enable(map, "GROUP", sel.size() > 1);
        enable(map, "UNGROUP", group);
        for (int i = 3; i < KEYS.length; i++)
            enable(map, KEYS[i], sel.size() > 0);
    }

    static void enable(ActionMap map, String key, boolean enabled) {
        if (map.get(key) != null)
            map.get(key).setEnabled(enabled);
    }
}
