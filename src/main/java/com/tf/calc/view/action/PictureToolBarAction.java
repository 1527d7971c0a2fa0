/*
 * Toggle action that finds the Drawing tool bar by component name in the view's window, builds a
 * Picture tool bar right after it on first use, and afterwards only flips that bar's visibility.
 * The selected state follows the bar's visibility, and the bar's rotate and reset buttons change
 * the selected pictures inside one undoable edit.
 */
package com.tf.calc.view.action;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JToolBar;

import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.handler.HandlerManager;
import com.tf.drawing.undo.ShapeEdit;

public class PictureToolBarAction extends CalcViewAction {
    public static final PictureToolBarAction INSTANCE = new PictureToolBarAction();

    private PictureToolBarAction() {
        super("view/picture toolbar");
        // Starts unselected because the Picture bar does not exist yet.
        putValue(SELECTED_KEY, Boolean.FALSE);
    }

    /** Shows the Picture tool bar below the Drawing tool bar, or hides it again. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        Component drawing = find(javax.swing.SwingUtilities.getWindowAncestor(view), "Drawing");
        // Without a Drawing bar there is nowhere to attach the Picture bar, so nothing changes.
        if (drawing == null)
            return;
        Container bars = drawing.getParent();
        Component bar = find(bars, "Picture");
        if (bar == null) {
            JToolBar tb = new JToolBar("Picture");
            tb.setName("Picture");
            tb.setFloatable(false);
            tb.setAlignmentX(0f);
            tb.add(InsertPictureFromFileAction.INSTANCE).setText(getCaption(InsertPictureFromFileAction.INSTANCE));
            tb.add(new PictureCommand("Rotate Left", -90));
            tb.add(new PictureCommand("Reset Picture", 0));
            tb.add(PictureFormatAction.INSTANCE).setText(getCaption(PictureFormatAction.INSTANCE));
            // Drawing is a child of bars, so this scan stops at its index; inserting at index+1
            // puts Picture right after it.
            int at = 0;
            while (bars.getComponent(at) != drawing)
                at++;
            bars.add(bar = tb, at + 1);
        } else {
            bar.setVisible(!bar.isVisible());
        }
        // Mirrors the bar's visibility, which is true right after the bar is first built.
        putValue(SELECTED_KEY, Boolean.valueOf(bar.isVisible()));
        bars.revalidate();
    }

    /**
     * Depth-first search by component name; it returns the first match, or null, which a null root
     * also gives.
     */
    static Component find(Container root, String name) {
        for (int i = 0; root != null && i < root.getComponentCount(); i++) {
            Component c = root.getComponent(i);
            if (name.equals(c.getName()))
                return c;
            if (c instanceof Container && (c = find((Container) c, name)) != null)
                return c;
        }
        return null;
    }

    /** Turns the selected pictures a quarter left, or (0) back upright. */
    static class PictureCommand extends javax.swing.AbstractAction {
        private final int turn;

        PictureCommand(String label, int turn) {
            super(label);
            this.turn = turn;
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            com.tf.calc.view.CalcSheetView view = getSheetView();
            if (view == null)
                return;
            HandlerManager m = DrawingCommands.manager(view);
            ShapeList sel = m.getShapes().getSelection();
            ShapeEdit edit = m.beginEdit((String) getValue(NAME));
            for (int i = 0; i < sel.size(); i++) {
                Shape s = sel.get(i);
                // Rotate Left adds -90, so 30 becomes -60; the reset command, with 0, sets 0.
                // Other shapes are skipped, but the edit still spans the whole selection.
                if (s.isPicture())
                    s.setRotation(turn == 0 ? 0 : s.getRotation() + turn);
            }
            m.endEdit(edit, com.tf.drawing.handler.ShapeEvent.CHANGED);
        }
    }
}
