/*
 * Builds the formatting tool bar and keeps its controls in step with the active cell of the host's
 * sheet view. Each box, toggle and button is backed by a Command whose id selects its behaviour in
 * run and set, and controls the permission list refuses are left out. Once the bar is in a
 * hierarchy it listens for selection changes of the host's sheet view and calls update, which sets
 * the boxes under the updating flag and writes each toggle's selected state to its shared Command.
 * Performing a Command finds the view through the bar that owns the event source, else the active
 * sheet view, and applies the change through FormatAction.apply.
 */
package com.tf.calc.view.ui;

import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import com.tf.calc.view.CalcSheetView;
import com.tf.calc.view.CalcViewHost;
import com.tf.calc.view.action.FormatAction;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.base.format.FormatChange;

/**
 * The Formatting tool bar: font name and size boxes, then the font style, alignment, number
 * format, indent, border and colour buttons. Its boxes and toggles show the active cell's format.
 */
public class FormattingToolBar extends com.tf.common.control.TFToolBar {
    /**
     * Ids 0 to 18 are the case labels of run and set; each must stay unique and match its case
     * there.
     */
    static final Command FONT = new Command("format/font", 0);
    static final Command FONT_SIZE = new Command("format/font size", 1);
    static final Command BOLD = new Command("format/bold", 2);
    static final Command ITALIC = new Command("format/italic", 3);
    static final Command UNDERLINE = new Command("format/underline", 4);
    static final Command ALIGN_LEFT = new Command("format/align left", 5);
    static final Command CENTER = new Command("format/center", 6);
    static final Command ALIGN_RIGHT = new Command("format/align right", 7);
    static final Command MERGE = new Command("format/merge and center", 8);
    static final Command CURRENCY = new Command("format/currency style", 9);
    static final Command PERCENT = new Command("format/percent style", 10);
    static final Command COMMA = new Command("format/comma style", 11);
    static final Command INCREASE_DECIMAL = new Command("format/increase decimal", 12);
    static final Command DECREASE_DECIMAL = new Command("format/decrease decimal", 13);
    static final Command DECREASE_INDENT = new Command("format/decrease indent", 14);
    static final Command INCREASE_INDENT = new Command("format/increase indent", 15);
    static final Command BORDERS = new Command("format/borders", 16);
    /** Key "FILLCOLOR", as CalcDocumentView.removeColorActions names it. */
    static final Command FILL_COLOR = new Command("FILLCOLOR", 17);
    /** Key "FONTCOLOR", as CalcDocumentView.removeColorActions names it. */
    static final Command FONT_COLOR = new Command("FONTCOLOR", 18);

    /**
     * Sizes offered in the size box; the box is editable, so other whole numbers can be typed.
     */
    private static final String[] FONT_SIZES = { "8", "9", "10", "11", "12", "14", "16", "18",
            "20", "22", "24", "26", "28", "36", "48", "72" };

    /**
     * Source of the sheet view that listen, update and commands performed from this bar work on.
     */
    private CalcViewHost host;
    private final JComboBox fontBox, sizeBox;
    /** True while the boxes are set from the active cell, so that they apply nothing. */
    private boolean updating;
    /**
     * The last view given a selection listener, so that the same view is not given a second one; a
     * new view gets its own listener.
     */
    private CalcSheetView listened;

    public FormattingToolBar(com.tf.calc.view.CalcViewHost host, String name) {
        super(name);
        this.host = host;
        setRollover(true);

        // The font box lists every font family that the local graphics environment reports.
        fontBox = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames());
        fontBox.setSelectedItem("Dialog");
        addBox(fontBox, FONT);
        sizeBox = new JComboBox(FONT_SIZES);
        // Editable, so addBox lets its editor component take focus for typing a size.
        sizeBox.setEditable(true);
        sizeBox.setSelectedItem("10");
        addBox(sizeBox, FONT_SIZE);

        addSeparator();
        addToggle(BOLD, "B");
        addToggle(ITALIC, "I");
        addToggle(UNDERLINE, "U");

        addSeparator();
        addToggle(ALIGN_LEFT, "L");
        addToggle(CENTER, "C");
        addToggle(ALIGN_RIGHT, "R");
        addToggle(MERGE, "M");

        addSeparator();
        addCommand(CURRENCY, "$");
        addCommand(PERCENT, "%");
        addCommand(COMMA, ",");
        addCommand(INCREASE_DECIMAL, ".0+");
        addCommand(DECREASE_DECIMAL, ".0-");

        addSeparator();
        addCommand(DECREASE_INDENT, "<");
        addCommand(INCREASE_INDENT, ">");

        addSeparator();
        addCommand(BORDERS, "\u25a1");
        // fill and font are null when the permission list refuses their command; chooser then
        // leaves the button alone.
        AbstractButton fill = addCommand(FILL_COLOR, "Fill");
        AbstractButton font = addCommand(FONT_COLOR, "A");
        // the colour choosers the view sets up with the selection; the buttons follow them
        chooser(new com.tf.xcom.control.TFXColorChooser(), "FillColorChooserInFormatting", fill);
        chooser(new com.tf.common.control.TFColorChooser(), "FontColorChooserInFormatting", font);
    }

    /**
     * When the chooser's enabled property changes, the paired button is enabled only if the
     * chooser is now enabled and the button's own action is enabled too.
     */
    private void chooser(com.tf.common.control.TFColorChooser chooser, String name, final AbstractButton b) {
        chooser.setName(name);
        chooser.setVisible(false);
        chooser.addPropertyChangeListener("enabled", new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent e) {
                // Null when the permission list left the button out.
                if (b != null)
                    b.setEnabled(Boolean.TRUE.equals(e.getNewValue()) && b.getAction().isEnabled());
            }
        });
        add(chooser);
    }

    /** Adds the button of a command the permission list allows; answers it, or null. */
    private AbstractButton addCommand(Action action, String text) {
        if (!StandardToolBar.permits(action))
            return null;
        AbstractButton b = StandardToolBar.createButton(1, action);
        label(b, text);
        add(b);
        return b;
    }

    private void addToggle(Action action, String text) {
        if (!StandardToolBar.permits(action))
            return;
        // A toggle built on an Action follows its SELECTED_KEY, which update writes to the shared
        // Command.
        javax.swing.JToggleButton b = new javax.swing.JToggleButton(action);
        b.setFocusable(false);
        b.setToolTipText((String) action.getValue("MenuCaption"));
        label(b, text);
        add(b);
    }

    /** Buttons without an icon of their own show a short text. */
    private static void label(AbstractButton b, String text) {
        // Dropping the icon and showing the action text makes the short text visible in place of
        // an image.
        b.setIcon(null);
        b.setHideActionText(false);
        b.setText(text);
    }

    /** Adds a combo box at its preferred size, so that the tool bar's layout does not stretch it. */
    private void addBox(final JComboBox box, final Command action) {
        box.setToolTipText((String) action.getValue("MenuCaption"));
        box.setMaximumSize(box.getPreferredSize());
        box.setFocusable(false);
        // a size can still be typed
        box.getEditor().getEditorComponent().setFocusable(box.isEditable());
        // Only user choices reach the command: updating silences the changes update makes, and
        // only comboBoxChanged events pass, so a typed size is applied once it becomes the
        // selection.
        box.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (!updating && "comboBoxChanged".equals(e.getActionCommand()))
                    action.actionPerformed(e);
            }
        });
        // A refused box is still built and wired, but it is never added to the bar.
        if (StandardToolBar.permits(action))
            add((JComponent) box);
        // The box takes the action's enabled state once, here.
        box.setEnabled(action.isEnabled());
    }

    public void addNotify() {
        super.addNotify();
        // Listening starts only once the bar is in a hierarchy, when the host may have a sheet
        // view to follow.
        listen();
    }

    /** Follows the selection of the host's sheet view. */
    void listen() {
        CalcSheetView view = host.getSheetView();
        // No view yet, or already listening to this one: nothing to do.
        if (view == null || view == listened)
            return;
        listened = view;
        view.addPropertyChangeListener("selection", new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent e) {
                update();
            }
        });
        // Shows the current active cell at once instead of waiting for the first selection change.
        update();
    }

    /** Shows the active cell's font and toggles. */
    public void update() {
        CellFormat f = activeFormat(host.getSheetView());
        // With no view or no active sheet the controls keep their last state.
        if (f == null)
            return;
        // Set so the box listeners ignore the selections made here.
        updating = true;
        fontBox.setSelectedItem(f.getFontName());
        sizeBox.setSelectedItem(String.valueOf(f.getFontSize()));
        updating = false;
        // Each toggle's state is written to its shared Command, so every toggle built on that
        // Command follows it.
        BOLD.putValue(Action.SELECTED_KEY, Boolean.valueOf(f.isBold()));
        ITALIC.putValue(Action.SELECTED_KEY, Boolean.valueOf(f.isItalic()));
        UNDERLINE.putValue(Action.SELECTED_KEY, Boolean.valueOf(f.isUnderline()));
        // At most one of the three alignment toggles is on; any other alignment leaves all three
        // off.
        ALIGN_LEFT.putValue(Action.SELECTED_KEY, Boolean.valueOf(f.getAlignment() == CellFormat.ALIGN_LEFT));
        CENTER.putValue(Action.SELECTED_KEY, Boolean.valueOf(f.getAlignment() == CellFormat.ALIGN_CENTER));
        ALIGN_RIGHT.putValue(Action.SELECTED_KEY, Boolean.valueOf(f.getAlignment() == CellFormat.ALIGN_RIGHT));
        com.tf.cvcalc.doc.CellSelection sel = host.getSheetView().getActiveSheet().getSelection();
        // Merge shows as on when the active cell lies inside a merged area.
        MERGE.putValue(Action.SELECTED_KEY, Boolean.valueOf(host.getSheetView().getActiveSheet().getMergedCells()
                .getMergeAt(sel.getActiveRow(), sel.getActiveColumn()) != null));
    }

    /**
     * Format of the selection's active cell, or null without a view or an active sheet.
     */
    static CellFormat activeFormat(CalcSheetView view) {
        if (view == null || view.getActiveSheet() == null)
            return null;
        com.tf.cvcalc.doc.CellSelection sel = view.getActiveSheet().getSelection();
        return view.getActiveSheet().getCellFormat(sel.getActiveRow(), sel.getActiveColumn());
    }

    /** A formatting command; id tells which. */
    static class Command extends com.tf.cvcalc.view.ui.CalcAction {
        final int id;
        /**
         * The last choice of a box; an event from anything else reuses it, so a repeat applies the
         * same font or size again.
         */
        Object value;

        Command(String key, int id) {
            super(key);
            this.id = id;
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            // the window of the button or box, else the active one
            Object bar = e == null || !(e.getSource() instanceof java.awt.Component) ? null
                    : javax.swing.SwingUtilities.getAncestorOfClass(FormattingToolBar.class, (java.awt.Component) e.getSource());
            // a box's choice, which Repeat applies again; an edit it leaves makes this the command Repeat runs
            if (e != null && e.getSource() instanceof JComboBox)
                value = ((JComboBox) e.getSource()).getSelectedItem();
            // RepeatAction.running names this command while run works and is then restored, so a
            // nested command leaves the outer one in place.
            Action outer = com.tf.calc.view.action.RepeatAction.running;
            com.tf.calc.view.action.RepeatAction.running = this;
            run(bar != null ? ((FormattingToolBar) bar).host.getSheetView() : com.tf.calc.view.action.CalcViewAction.getSheetView(), value);
            com.tf.calc.view.action.RepeatAction.running = outer;
        }

        /** Runs the command on the view's selection; value is a box's choice. */
        void run(final CalcSheetView view, final Object value) {
            // Without an active cell format nothing is changed.
            final CellFormat active = activeFormat(view);
            if (active == null)
                return;
            com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) view.getActiveSheet();
            String name = getCaption(this);
            switch (id) {
            // Font size: a value that is not a whole number, such as "10.5" or empty, stops here
            // with no change; " 12 " trims to 12 and goes on to the shared apply below.
            case 1:
                try {
                    Integer.parseInt(String.valueOf(value).trim());
                } catch (NumberFormatException ex) {
                    return;
                }
                break;
            // Merge makes its own undo step and skips the shared apply.
            case 8:
                merge(view, sheet);
                return;
            // Decimal places change through the active sheet view, then notifySelection announces
            // the selection again.
            case 12:
            case 13:
                if (id == 12)
                    view.getActiveSheetView().increaseDecimalPlaces();
                else
                    view.getActiveSheetView().decreaseDecimalPlaces();
                view.notifySelection(null, sheet.getSelection());
                return;
            case 16:
                // Borders are handed to the shared cell border action with no event.
                com.tf.calc.view.action.CellBorderAction.INSTANCE.actionPerformed(null);
                return;
            case 17:
            case 18:
                // with shapes selected, the drawing command colours them
                if (sheet.getShapes().getSelectedCount() > 0 && view.getCalcApp().getActionMap().get(getValue(NAME)) != null) {
                    view.getCalcApp().getActionMap().get(getValue(NAME)).actionPerformed(null);
                    return;
                }
                // The picker starts from the active cell's fill colour (id 17) or font colour (id
                // 18); a null result leaves the cells unchanged.
                Integer c = com.tf.calc.view.action.FormatCellsAction.pickColor(view, name, sheet.getBook().getPalette(),
                        id == 17, id == 17 ? active.getFillColor() : active.getFontColor());
                if (c == null)
                    return;
                // Held in a final local so that the FormatChange gives every cell the same colour.
                final int rgb = c.intValue();
                FormatAction.apply(view, name, new FormatChange() {
                    protected void change(CellFormat f) {
                        if (id == 17)
                            f.setFillColor(rgb);
                        else
                            f.setFontColor(rgb);
                    }
                });
                return;
            }
            // Every other id reaches set for each cell, with the active cell's format passed so
            // the toggles flip relative to it.
            FormatAction.apply(view, name, new FormatChange() {
                protected void change(CellFormat f) {
                    set(f, active, value);
                }
            });
        }

        /** Sets one cell's format; on/off commands follow the active cell, as the toggles show it. */
        void set(CellFormat f, CellFormat active, Object value) {
            switch (id) {
            case 0: f.setFontName(String.valueOf(value)); break;
            case 1: f.setFontSize(Integer.parseInt(String.valueOf(value).trim())); break;
            // Each cell gets the inverse of the active cell's value, so a mixed selection ends
            // uniform: an active bold cell makes every cell not bold.
            case 2: f.setBold(!active.isBold()); break;
            case 3: f.setItalic(!active.isItalic()); break;
            case 4: f.setUnderline(!active.isUnderline()); break;
            // Pressing the alignment the active cell already has resets every cell to 0, otherwise
            // every cell takes it; for example, an active left cell and Align Left give 0
            // everywhere.
            case 5: f.setAlignment(active.getAlignment() == CellFormat.ALIGN_LEFT ? 0 : CellFormat.ALIGN_LEFT); break;
            case 6: f.setAlignment(active.getAlignment() == CellFormat.ALIGN_CENTER ? 0 : CellFormat.ALIGN_CENTER); break;
            case 7: f.setAlignment(active.getAlignment() == CellFormat.ALIGN_RIGHT ? 0 : CellFormat.ALIGN_RIGHT); break;
            // Currency, percent and comma styles each set a fixed pattern together with its format
            // kind.
            case 9: f.setPattern("$#,##0.00;($#,##0.00)", CellFormat.CURRENCY); break;
            case 10: f.setPattern("0%", CellFormat.PERCENT); break;
            case 11: f.setPattern("#,##0.00", CellFormat.NUMBER); break;
            // Indent moves from each cell's own value, so differences remain: indents 2 and 3
            // become 1 and 2.
            case 14: f.setIndent(f.getIndent() - 1); break;
            case 15: f.setIndent(f.getIndent() + 1); break;
            }
        }

        /** Merges the active range and centres it, or splits the merged area at the active cell; one undo step. */
        private void merge(final CalcSheetView view, final com.tf.calc.doc.CalcSheet sheet) {
            com.tf.cvcalc.doc.CellSelection sel = sheet.getSelection();
            final com.tf.cvcalc.doc.MergedCells merged = sheet.getMergedCells();
            // If the active cell is inside a merged area the command splits that area; otherwise
            // it merges the active range.
            com.tf.cvcalc.doc.CellRange at = merged.getMergeAt(sel.getActiveRow(), sel.getActiveColumn());
            // Cloned so that later changes to the selection or merge list do not alter the range
            // that the undo edit holds.
            final com.tf.cvcalc.doc.CellRange range = (com.tf.cvcalc.doc.CellRange) (at != null ? at : sel.getActiveRange()).clone();
            final boolean merge = at == null;
            // Merging a single cell does nothing and makes no undo step.
            if (merge && range.isSingleCell())
                return;
            // The merged areas inside the range before the change, put back on undo.
            final com.tf.cvcalc.doc.CellRange[] before = merged.getMergedIn(range);
            // beginUpdate and endUpdate group everything posted between them into one undo step.
            view.getUndoEditSupport().beginUpdate();
            if (merge) {
                // Remove then add, the same order redo uses.
                merged.remove(range);
                merged.add(range);
                FormatAction.apply(view, getCaption(this), new FormatChange() {
                    protected void change(CellFormat f) {
                        f.setAlignment(CellFormat.ALIGN_CENTER);
                    }
                });
            } else {
                merged.remove(range);
            }
            // Undo removes the range and restores the areas in before; redo removes it again and,
            // when merging, adds it back, repainting each time.
            view.getUndoEditSupport().postEdit(new javax.swing.undo.AbstractUndoableEdit() {
                public void undo() {
                    super.undo();
                    merged.remove(range);
                    for (int i = 0; before != null && i < before.length; i++)
                        merged.add(before[i]);
                    view.repaint();
                }

                public void redo() {
                    super.redo();
                    merged.remove(range);
                    if (merge)
                        merged.add(range);
                    view.repaint();
                }
            });
            view.getUndoEditSupport().endUpdate();
            view.repaint();
            // Announces the selection again so that its listeners see the new merge state.
            view.notifySelection(null, sel);
        }
    }
}
