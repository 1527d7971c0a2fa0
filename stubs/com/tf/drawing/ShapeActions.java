package com.tf.drawing;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;

import com.tf.drawing.action.DrawingActionStrings;
import com.tf.drawing.handler.HandlerManager;
import com.tf.drawing.handler.ShapeEvent;
import com.tf.drawing.undo.ShapeEdit;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Delete, cut, copy and paste of shapes. Cut, copy and paste take over the view's edit
 * commands: with shapes selected (or shapes last copied) they act on shapes, else they pass
 * the event on to the command they replace, and are enabled while it is.
 */
public class ShapeActions {
    private static final String[] EDIT_KEYS = {"edit/cut", "edit/copy", "edit/paste"};

    /** The copied shapes while this class owns the system clipboard. */
    static ShapeList clipboard;

    private static final ClipboardOwner OWNER = new ClipboardOwner() {
        public void lostOwnership(Clipboard c, Transferable t) {
            clipboard = null;
        }
    };

    public static void setEnabled(javax.swing.ActionMap map, boolean enabled) {
        String[] keys = {"ADDTEXT", "GROUP", "UNGROUP", "BRINGTOFRONT", "SENDTOBACK", "BRINGFORWARD", "SENDBACKWARD",
                "SETAUTOSHAPEDEFAULTS", "FORMATOBJECT", "deleteShapeAction"};
        for (int i = 0; i < keys.length; i++)
            if (map.get(keys[i]) != null)
                map.get(keys[i]).setEnabled(enabled);
    }

    public static void update(javax.swing.ActionMap map, com.tf.drawing.ShapeList selection) {
        com.tf.drawing.action.DrawingActions.update(map, selection);
        if (map.get("deleteShapeAction") != null)
            map.get("deleteShapeAction").setEnabled(selection.size() > 0);
    }

    public static void install(final com.tf.drawing.DrawingHost host) {
        ActionMap map = host.getActionMap();
        map.put("deleteShapeAction", new Command("DELETE", host, null));
        for (int i = 0; i < EDIT_KEYS.length; i++)
            map.put(EDIT_KEYS[i], new Command(EDIT_KEYS[i], host, map.get(EDIT_KEYS[i])));
    }

    static class Command extends AbstractAction {
        final String key;

        final DrawingHost host;

        final Action cells;

        Command(String key, DrawingHost host, Action cells) {
            super(cells != null ? (String) cells.getValue(NAME) : DrawingActionStrings.getString(key.substring(key.indexOf('/') + 1).toUpperCase()));
            this.key = key;
            this.host = host;
            this.cells = cells;
            if (cells == null)
                return;
            putValue("MenuCaption", cells.getValue("MenuCaption"));
            // greyed, and so silent on its keys, while the command it passes on to is
            setEnabled(cells.isEnabled());
            cells.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
                public void propertyChange(java.beans.PropertyChangeEvent e) {
                    if ("enabled".equals(e.getPropertyName()))
                        setEnabled(cells.isEnabled());
                }
            });
        }

        public void actionPerformed(ActionEvent e) {
            HandlerManager m = host.getHandlerManager();
            ShapeList shapes = m.getShapes(), sel = shapes.getSelection();
            boolean paste = key.equals("edit/paste");
            if (paste ? clipboard == null : sel.size() == 0) {
                if (cells != null)
                    cells.actionPerformed(e);
                return;
            }
            if (key.equals("edit/cut") || key.equals("edit/copy")) {
                clipboard = new ShapeList();
                for (int i = 0; i < sel.size(); i++)
                    clipboard.add(sel.get(i).copy());
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(""), OWNER);
                if (key.equals("edit/copy"))
                    return;
            }
            ShapeEdit edit = m.beginEdit(getValue(NAME).toString());
            for (int i = 0; i < sel.size(); i++) {
                sel.get(i).setSelected(false);
                if (!paste)
                    shapes.remove(sel.get(i));
            }
            if (paste) {
                // the copies go a little below and right of the copied shapes
                DrawingContext ctx = new DrawingContext(((com.tf.cvcalc.doc.Sheet) host.getDrawingModel()));
                for (int i = 0; i < clipboard.size(); i++) {
                    Shape s = clipboard.get(i).copy();
                    java.awt.Rectangle r = ctx.getBounds(s);
                    r.translate(10, 10);
                    ctx.setBounds(s, r);
                    shapes.add(s);
                    s.setSelected(true);
                }
            }
            m.endEdit(edit, ShapeEvent.CHANGED);
        }
    }
}
