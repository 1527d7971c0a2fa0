/*
 * Shows a six-tab form filled from the active cell's format and, on OK, applies through
 * FormatAction.apply, as one undo step named Format Cells, only the properties the user changed.
 * The other selected cells therefore keep the rest of their own formats. Form reads its controls
 * into a clone of the starting format in getFormat, and getChange compares that with the start,
 * field by field. createColorBox, pickColor and ColorIcon are public palette colour choosers that
 * the form uses and that can be used outside it.
 */
package com.tf.calc.view.action;

import javax.swing.*;

import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.base.format.FormatChange;

/** The Format Cells dialog: number, alignment, font, border, fill and protection of the selection. */
public class FormatCellsAction extends CalcViewAction {
    public static final FormatCellsAction INSTANCE = new FormatCellsAction();

    /**
     * CATEGORIES, CATEGORY_CODES and PATTERNS are parallel, so they need the same length and
     * order. A category index picks the shown name, the code stored in the format and the patterns
     * offered.
     */
    static final String[] CATEGORIES = { "General", "Number", "Currency", "Percentage", "Date", "Time", "Scientific", "Text" };
    static final int[] CATEGORY_CODES = { CellFormat.GENERAL, CellFormat.NUMBER, CellFormat.CURRENCY, CellFormat.PERCENT,
            CellFormat.DATE, CellFormat.TIME, CellFormat.SCIENTIFIC, CellFormat.TEXT };
    static final String[][] PATTERNS = { { "General" }, { "0", "0.00", "#,##0", "#,##0.00", "#,##0.00;(#,##0.00)" },
            { "$#,##0", "$#,##0.00", "$#,##0.00;($#,##0.00)" }, { "0%", "0.00%" },
            { "m/d/yyyy", "d-mmm-yy", "yyyy-mm-dd", "mmmm d, yyyy" }, { "h:mm", "h:mm:ss", "h:mm AM/PM" },
            { "0.00E+00" }, { "@" } };
    static final String[] ALIGNS = { "General", "Left", "Center", "Right", "Justify" };
    /**
     * Parallel to ALIGNS: the format stores the code at a list index, never the index itself.
     */
    static final int[] ALIGN_CODES = { 0, 1, 2, 3, 5 };
    /**
     * A border style is the index into this list, both when the form reads it from a format and
     * when it writes it back, so styles run from 0 to 6.
     */
    static final String[] BORDERS = { "None", "Thin", "Medium", "Dashed", "Dotted", "Thick", "Double" };

    private FormatCellsAction() {
        super("format/cells");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellSelection sel = sheet.getSelection();
        // Only the active cell fills the form; because getChange applies just the edits, a mixed
        // selection is not flattened to this cell's format.
        Form form = new Form(sheet.getCellFormat(sel.getActiveRow(), sel.getActiveColumn()), sheet.getBook().getPalette());
        if (JOptionPane.showConfirmDialog(view, form, getCaption(this), JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
            FormatAction.apply(view, "Format Cells", form.getChange());
    }

    /** A combo box of the palette colours (and "none" first when allowed), drawn as swatches. */
    public static JComboBox createColorBox(com.tf.cvcalc.doc.Palette palette, boolean none, int selected) {
        final JComboBox box = new JComboBox();
        if (none)
            box.addItem(Integer.valueOf(CellFormat.NO_FILL));
        // Palette indexes run from 0 to 55. getIndexOf compares Integer values, so a colour found
        // at several indexes is listed once.
        for (int i = 0; i < 56; i++)
            if (((DefaultComboBoxModel) box.getModel()).getIndexOf(Integer.valueOf(palette.getColor((byte) i))) < 0)
                box.addItem(Integer.valueOf(palette.getColor((byte) i)));
        // A selected colour outside the palette is appended so the box can still show it and
        // return it unchanged.
        if (((DefaultComboBoxModel) box.getModel()).getIndexOf(Integer.valueOf(selected)) < 0)
            box.addItem(Integer.valueOf(selected));
        box.setSelectedItem(Integer.valueOf(selected));
        box.setMaximumRowCount(14);
        box.setRenderer(new DefaultListCellRenderer() {
            public java.awt.Component getListCellRendererComponent(JList list, Object value, int index, boolean s, boolean f) {
                int rgb = ((Integer) value).intValue();
                // A negative value is drawn as the text None with no swatch; any other value shows
                // an empty label with its colour icon.
                super.getListCellRendererComponent(list, rgb < 0 ? "None" : "", index, s, f);
                setIcon(rgb < 0 ? null : new ColorIcon(rgb));
                return this;
            }
        });
        return box;
    }

    /** Asks for a palette colour; null when cancelled. */
    public static Integer pickColor(java.awt.Component parent, String title, com.tf.cvcalc.doc.Palette palette, boolean none, int selected) {
        JComboBox box = createColorBox(palette, none, selected);
        if (JOptionPane.showConfirmDialog(parent, box, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return null;
        return (Integer) box.getSelectedItem();
    }

    /** A small filled square of one colour. */
    public static class ColorIcon implements Icon {
        private final int rgb;

        public ColorIcon(int rgb) {
            this.rgb = rgb;
        }

        public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y) {
            // java.awt.Color(int) takes the low 24 bits as red, green and blue and makes the
            // colour opaque.
            g.setColor(new java.awt.Color(rgb));
            g.fillRect(x, y, 28, 12);
            g.setColor(java.awt.Color.GRAY);
            // drawRect covers width + 1 by height + 1 pixels, so 27 by 11 outlines exactly the 28
            // by 12 square filled above.
            g.drawRect(x, y, 27, 11);
        }

        public int getIconWidth() {
            return 28;
        }

        public int getIconHeight() {
            return 12;
        }
    }

    /** The dialog's tabs, filled from the active cell's format. */
    public static class Form extends JTabbedPane {
        /**
         * The starting format: getFormat clones it and getChange compares against it.
         */
        final CellFormat initial;
        final JComboBox category = new JComboBox(CATEGORIES), pattern = new JComboBox();
        final JLabel sample = new JLabel(" ");
        final JComboBox align = new JComboBox(ALIGNS), valign = new JComboBox(new String[] { "Top", "Center", "Bottom" });
        final JCheckBox wrap = new JCheckBox("Wrap text");
        final JSpinner indent = new JSpinner(new SpinnerNumberModel(0, 0, 15, 1));
        final JComboBox font = new JComboBox(java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
        final JComboBox size = new JComboBox(new String[] { "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36", "48", "72" });
        final JCheckBox bold = new JCheckBox("Bold"), italic = new JCheckBox("Italic"), underline = new JCheckBox("Underline");
        /**
         * Built in the constructor because they need the palette.
         */
        final JComboBox fontColor, borderColor, fill;
        /**
         * One style box per side, indexed as the format's border sides; all four sides share the
         * single borderColor box.
         */
        final JComboBox[] borders = new JComboBox[4];
        final JCheckBox locked = new JCheckBox("Locked"), hidden = new JCheckBox("Hidden");

        public Form(CellFormat format, com.tf.cvcalc.doc.Palette palette) {
            initial = format;
            pattern.setEditable(true);
            // A category code missing from CATEGORY_CODES falls back to index 0, General.
            int c = 0;
            for (int i = 0; i < CATEGORY_CODES.length; i++)
                if (CATEGORY_CODES[i] == format.getCategory())
                    c = i;
            category.setSelectedIndex(c);
            // Filled before any listener is added, so this first fill neither resets the patterns
            // again nor updates the sample.
            setPatterns(c);
            category.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Changing category replaces the list with that category's patterns and
                    // selects the first, dropping any typed pattern.
                    setPatterns(category.getSelectedIndex());
                }
            });
            pattern.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    try {
                        // The sample always formats -1234.5678, so a pattern's negative section
                        // and decimal places show. A pattern that makes CellFormat throw a
                        // RuntimeException shows ? instead.
                        sample.setText(new CellFormat(String.valueOf(pattern.getSelectedItem()), 0).format(Double.valueOf(-1234.5678)));
                    } catch (RuntimeException ex) {
                        sample.setText("?");
                    }
                }
            });
            // The pattern box is editable, so the cell's own pattern is shown even when it is not
            // in the category's list.
            pattern.setSelectedItem(format.getPattern());
            addTab("Number", grid(new String[] { "Category", "Format", "Sample" }, new JComponent[] { category, pattern, sample }));

            // An alignment code not in ALIGN_CODES leaves the box at General.
            for (int i = 0; i < ALIGN_CODES.length; i++)
                if (ALIGN_CODES[i] == format.getAlignment())
                    align.setSelectedIndex(i);
            // The vertical code is used directly as the index, so it must be 0, 1 or 2 for Top,
            // Center or Bottom.
            valign.setSelectedIndex(format.getVerticalAlignment());
            wrap.setSelected(format.isWrapText());
            indent.setValue(Integer.valueOf(format.getIndent()));
            addTab("Alignment", grid(new String[] { "Horizontal", "Vertical", "Indent", "" }, new JComponent[] { align, valign, indent, wrap }));

            // Editable so that a font not installed here still shows its name and is kept.
            font.setEditable(true);
            font.setSelectedItem(format.getFontName());
            size.setEditable(true);
            size.setSelectedItem(String.valueOf(format.getFontSize()));
            bold.setSelected(format.isBold());
            italic.setSelected(format.isItalic());
            underline.setSelected(format.isUnderline());
            fontColor = createColorBox(palette, false, format.getFontColor());
            addTab("Font", grid(new String[] { "Font", "Size", "", "", "", "Color" },
                    new JComponent[] { font, size, bold, italic, underline, fontColor }));

            String[] sides = { "Left", "Top", "Right", "Bottom", "Color" };
            JComponent[] fields = new JComponent[5];
            for (int i = 0; i < 4; i++) {
                fields[i] = borders[i] = new JComboBox(BORDERS);
                // A stored style must index BORDERS, since JComboBox rejects an index outside 0 to
                // 6.
                borders[i].setSelectedIndex(format.getBorderStyle(i));
            }
            // The colour box starts from the bottom border's colour only; getFormat gives that one
            // colour to every side that has a style.
            fields[4] = borderColor = createColorBox(palette, false, format.getBorderColor(CellFormat.BOTTOM));
            addTab("Border", grid(sides, fields));

            fill = createColorBox(palette, true, format.getFillColor());
            addTab("Fill", grid(new String[] { "Background color" }, new JComponent[] { fill }));

            locked.setSelected(format.isLocked());
            hidden.setSelected(format.isHidden());
            addTab("Protection", grid(new String[] { "", "" }, new JComponent[] { locked, hidden }));
        }

        void setPatterns(int c) {
            pattern.setModel(new DefaultComboBoxModel(PATTERNS[c]));
            pattern.setSelectedIndex(0);
        }

        /**
         * labels and fields pair by index, so fields needs at least as many entries as labels. The
         * grid sits at NORTH of a BorderLayout so its rows keep their preferred height instead of
         * stretching over the tab.
         */
        private static JPanel grid(String[] labels, JComponent[] fields) {
            JPanel p = new JPanel(new java.awt.GridLayout(0, 2, 6, 4));
            for (int i = 0; i < labels.length; i++) {
                p.add(new JLabel(labels[i]));
                p.add(fields[i]);
            }
            JPanel ret = new JPanel(new java.awt.BorderLayout());
            ret.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            ret.add(p, java.awt.BorderLayout.NORTH);
            return ret;
        }

        /** The format the tabs show. */
        public CellFormat getFormat() {
            // Starting from a clone keeps any property the tabs do not show.
            CellFormat f = (CellFormat) initial.clone();
            // Reads the editor's text, so a typed pattern counts even when it was not committed
            // with Enter.
            f.setPattern(String.valueOf(pattern.getEditor().getItem()), CATEGORY_CODES[category.getSelectedIndex()]);
            f.setAlignment(ALIGN_CODES[align.getSelectedIndex()]);
            f.setVerticalAlignment(valign.getSelectedIndex());
            f.setWrapText(wrap.isSelected());
            f.setIndent(((Integer) indent.getValue()).intValue());
            f.setFontName(String.valueOf(font.getEditor().getItem()));
            try {
                // A size that is not a whole number, such as 10.5 or empty text, keeps the cloned
                // size.
                f.setFontSize(Integer.parseInt(String.valueOf(size.getEditor().getItem()).trim()));
            } catch (NumberFormatException e) {
                // keeps the size
            }
            f.setBold(bold.isSelected());
            f.setItalic(italic.isSelected());
            f.setUnderline(underline.isSelected());
            f.setFontColor(((Integer) fontColor.getSelectedItem()).intValue());
            for (int i = 0; i < 4; i++)
                f.setBorder(i, borders[i].getSelectedIndex(), borders[i].getSelectedIndex() == 0 ? 0 : ((Integer) borderColor.getSelectedItem()).intValue());
            f.setFillColor(((Integer) fill.getSelectedItem()).intValue());
            f.setLocked(locked.isSelected());
            f.setHidden(hidden.isSelected());
            return f;
        }

        /** What the user changed, for each selected cell: the other cells keep their own formats. */
        public FormatChange getChange() {
            // b is read once, when getChange is called, not each time the change is applied.
            final CellFormat a = initial, b = getFormat();
            return new FormatChange() {
                // Runs on each selected cell's format and writes only the properties that differ
                // between a and b. For example, with a bold active cell at size 10 and a plain
                // second cell, changing only the size to 12 gives both cells size 12 and leaves
                // the second one plain.
                protected void change(CellFormat f) {
                    if (!a.getPattern().equals(b.getPattern()) || a.getCategory() != b.getCategory())
                        f.setPattern(b.getPattern(), b.getCategory());
                    if (a.getAlignment() != b.getAlignment())
                        f.setAlignment(b.getAlignment());
                    if (a.getVerticalAlignment() != b.getVerticalAlignment())
                        f.setVerticalAlignment(b.getVerticalAlignment());
                    if (a.isWrapText() != b.isWrapText())
                        f.setWrapText(b.isWrapText());
                    if (a.getIndent() != b.getIndent())
                        f.setIndent(b.getIndent());
                    if (!a.getFontName().equals(b.getFontName()))
                        f.setFontName(b.getFontName());
                    if (a.getFontSize() != b.getFontSize())
                        f.setFontSize(b.getFontSize());
                    if (a.isBold() != b.isBold())
                        f.setBold(b.isBold());
                    if (a.isItalic() != b.isItalic())
                        f.setItalic(b.isItalic());
                    if (a.isUnderline() != b.isUnderline())
                        f.setUnderline(b.isUnderline());
                    if (a.getFontColor() != b.getFontColor())
                        f.setFontColor(b.getFontColor());
                    for (int i = 0; i < 4; i++)
                        if (a.getBorderStyle(i) != b.getBorderStyle(i) || a.getBorderColor(i) != b.getBorderColor(i))
                            f.setBorder(i, b.getBorderStyle(i), b.getBorderColor(i));
                    if (a.getFillColor() != b.getFillColor())
                        f.setFillColor(b.getFillColor());
                    if (a.isLocked() != b.isLocked())
                        f.setLocked(b.isLocked());
                    if (a.isHidden() != b.isHidden())
                        f.setHidden(b.isHidden());
                }
            };
        }
    }
}
