/*
 * Builds a rollover drawing tool bar, floatable or not as asked, in groups split by separators,
 * and ends it with three hidden colour choosers that carry fixed names. Every command goes through
 * addCommand, which adds a StandardToolBar button only when StandardToolBar.permits allows that
 * action. The ShapeTool commands reach the active sheet view's host handler manager: a non-null
 * type begins creating that shape, and a null type cancels creation.
 */
package com.tf.calc.view.ui;

import javax.swing.Action;

import com.tf.calc.view.CalcViewHost;
import com.tf.calc.view.action.InsertAutoShapeAction;
import com.tf.calc.view.action.InsertChartAction;
import com.tf.calc.view.action.InsertClipArtAction;
import com.tf.calc.view.action.InsertPictureFromFileAction;
import com.tf.calc.view.action.InsertTextBoxAction;
import com.tf.calc.view.action.InsertWordArtAction;

/**
 * The Drawing tool bar: object selection, the basic shapes, the insert commands of the
 * Insert > Drawing and Insert > Picture submenus, and the line colour.
 */
public class DrawingToolBar extends com.tf.drawing.ui.DrawingToolBar {
    /**
     * With a null type this command cancels any pending shape creation instead of beginning one.
     */
    static final Action SELECT_OBJECTS = new ShapeTool("drawing/select objects", null);
    static final Action LINE = new ShapeTool("drawing/line", "line");
    static final Action ARROW = new ShapeTool("drawing/arrow", "arrow");
    static final Action RECTANGLE = new ShapeTool("drawing/rectangle", "rect");
    static final Action OVAL = new ShapeTool("drawing/oval", "oval");
    /**
     * The line colour button reuses the shared format-object action, not a ShapeTool.
     */
    static final Action LINE_COLOR = com.tf.calc.view.action.FormatObjectAction.INSTANCE;

    /** Arms the creation of a kind of shape; with none, goes back to selecting shapes. */
    static class ShapeTool extends SimpleCommand {
        private final String type;

        ShapeTool(String key, String type) {
            super(key);
            this.type = type;
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            // With no active sheet view the command does nothing.
            com.tf.calc.view.CalcSheetView view = com.tf.calc.view.action.CalcViewAction.getSheetView();
            if (view == null)
                return;
            // The host is cast to CalcViewHost to reach the handler manager that starts or cancels
            // shape creation.
            com.tf.drawing.handler.HandlerManager m = ((CalcViewHost) view.getHost()).getHandlerManager();
            if (type == null)
                m.cancelCreate();
            else
                m.beginCreate(type, null);
        }
    }

    public DrawingToolBar(com.tf.calc.view.CalcViewHost host, boolean floating, String name) {
        super(name);
        setFloatable(floating);
        setRollover(true);

        addCommand(SELECT_OBJECTS);
        addCommand(InsertAutoShapeAction.INSTANCE);

        addSeparator();
        addCommand(LINE);
        addCommand(ARROW);
        addCommand(RECTANGLE);
        addCommand(OVAL);
        addCommand(InsertTextBoxAction.INSTANCE);
        addCommand(InsertWordArtAction.INSTANCE);

        addSeparator();
        addCommand(InsertClipArtAction.INSTANCE);
        addCommand(InsertPictureFromFileAction.INSTANCE);
        addCommand(InsertChartAction.INSTANCE);

        addSeparator();
        addCommand(LINE_COLOR);
        // the colour choosers the view sets up with the selection
        addChooser(new com.tf.xcom.control.TFXColorChooser(), "FillColorChooserInDrawing");
        addChooser(new com.tf.common.control.TFColorChooser(), "LineColorChooserInDrawing");
        addChooser(new com.tf.common.control.TFColorChooser(), "FontColorChooserInDrawing");
    }

    private void addChooser(com.tf.common.control.TFColorChooser chooser, String name) {
        chooser.setName(name);
        // Hidden, so it takes no room on the bar; only its name sets it apart from the other
        // choosers of the same class.
        chooser.setVisible(false);
        add(chooser);
    }

    private void addCommand(Action action) {
        // A refused command adds nothing, while the separators are added regardless.
        if (StandardToolBar.permits(action))
            add(StandardToolBar.createButton(1, action));
    }
}
