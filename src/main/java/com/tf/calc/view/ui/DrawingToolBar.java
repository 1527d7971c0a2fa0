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
public class DrawingToolBar extends javax.swing.JToolBar {
    static final Action SELECT_OBJECTS = new SimpleCommand("drawing/select objects");
    static final Action LINE = new SimpleCommand("drawing/line");
    static final Action ARROW = new SimpleCommand("drawing/arrow");
    static final Action RECTANGLE = new SimpleCommand("drawing/rectangle");
    static final Action OVAL = new SimpleCommand("drawing/oval");
    static final Action LINE_COLOR = new SimpleCommand("drawing/line color");

    private CalcViewHost host;

    public DrawingToolBar(com.tf.calc.view.CalcViewHost host, boolean floating, String name) {
        super(name);
        this.host = host;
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
    }

    private void addCommand(Action action) {
        add(StandardToolBar.createButton(1, action));
    }
}
