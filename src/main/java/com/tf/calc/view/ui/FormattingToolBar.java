package com.tf.calc.view.ui;

import java.awt.GraphicsEnvironment;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import com.tf.calc.view.CalcViewHost;

/**
 * The Formatting tool bar: font name and size boxes, then the font style, alignment, number
 * format, indent, border and colour buttons.
 */
public class FormattingToolBar extends javax.swing.JToolBar {
    static final Action FONT = new SimpleCommand("format/font");
    static final Action FONT_SIZE = new SimpleCommand("format/font size");
    static final Action BOLD = new SimpleCommand("format/bold");
    static final Action ITALIC = new SimpleCommand("format/italic");
    static final Action UNDERLINE = new SimpleCommand("format/underline");
    static final Action ALIGN_LEFT = new SimpleCommand("format/align left");
    static final Action CENTER = new SimpleCommand("format/center");
    static final Action ALIGN_RIGHT = new SimpleCommand("format/align right");
    static final Action MERGE = new SimpleCommand("format/merge and center");
    static final Action CURRENCY = new SimpleCommand("format/currency style");
    static final Action PERCENT = new SimpleCommand("format/percent style");
    static final Action COMMA = new SimpleCommand("format/comma style");
    static final Action INCREASE_DECIMAL = new SimpleCommand("format/increase decimal");
    static final Action DECREASE_DECIMAL = new SimpleCommand("format/decrease decimal");
    static final Action DECREASE_INDENT = new SimpleCommand("format/decrease indent");
    static final Action INCREASE_INDENT = new SimpleCommand("format/increase indent");
    static final Action BORDERS = new SimpleCommand("format/borders");
    /** Key "FILLCOLOR", as CalcDocumentView.removeColorActions names it. */
    static final Action FILL_COLOR = new SimpleCommand("FILLCOLOR");
    /** Key "FONTCOLOR", as CalcDocumentView.removeColorActions names it. */
    static final Action FONT_COLOR = new SimpleCommand("FONTCOLOR");

    private static final String[] FONT_SIZES = { "8", "9", "10", "11", "12", "14", "16", "18",
            "20", "22", "24", "26", "28", "36", "48", "72" };

    private CalcViewHost host;

    public FormattingToolBar(com.tf.calc.view.CalcViewHost host, String name) {
        super(name);
        this.host = host;
        setRollover(true);

        JComboBox fontBox = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames());
        fontBox.setSelectedItem("Dialog");
        addBox(fontBox, FONT);
        JComboBox sizeBox = new JComboBox(FONT_SIZES);
        sizeBox.setEditable(true);
        sizeBox.setSelectedItem("10");
        addBox(sizeBox, FONT_SIZE);

        addSeparator();
        addCommand(BOLD);
        addCommand(ITALIC);
        addCommand(UNDERLINE);

        addSeparator();
        addCommand(ALIGN_LEFT);
        addCommand(CENTER);
        addCommand(ALIGN_RIGHT);
        addCommand(MERGE);

        addSeparator();
        addCommand(CURRENCY);
        addCommand(PERCENT);
        addCommand(COMMA);
        addCommand(INCREASE_DECIMAL);
        addCommand(DECREASE_DECIMAL);

        addSeparator();
        addCommand(DECREASE_INDENT);
        addCommand(INCREASE_INDENT);

        addSeparator();
        addCommand(BORDERS);
        addCommand(FILL_COLOR);
        addCommand(FONT_COLOR);
    }

    private void addCommand(Action action) {
        add(StandardToolBar.createButton(1, action));
    }

    /** Adds a combo box at its preferred size, so that the tool bar's layout does not stretch it. */
    private void addBox(JComboBox box, Action action) {
        box.setToolTipText((String) action.getValue("MenuCaption"));
        box.setMaximumSize(box.getPreferredSize());
        box.setFocusable(false);
        add((JComponent) box);
    }
}
