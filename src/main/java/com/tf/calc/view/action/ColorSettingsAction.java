/*
 * Builds a form of 56 swatch buttons, one per palette index, each of which edits its colour
 * through a JColorChooser and redraws its own icon. A checkbox on the same form resets the whole
 * palette once the form is confirmed.
 */
package com.tf.calc.view.action;

/** Color settings: changes a colour of the book's palette, or resets the palette. */
public class ColorSettingsAction extends CalcViewAction {
    public static final ColorSettingsAction INSTANCE = new ColorSettingsAction();

    private ColorSettingsAction() {
        super("tools/options/color");
    }

    protected void perform(final com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        final com.tf.cvcalc.doc.Palette palette = sheet.getBook().getPalette();
        // 7 rows by 8 columns hold exactly the 56 buttons of the loop, indices 0 to 55.
        javax.swing.JPanel grid = new javax.swing.JPanel(new java.awt.GridLayout(7, 8, 2, 2));
        for (int i = 0; i < 56; i++) {
            // A final copy of the loop index, so the listener below can use it.
            final byte index = (byte) i;
            final javax.swing.JButton b = new javax.swing.JButton(new FormatCellsAction.ColorIcon(palette.getColor(index)));
            b.setMargin(new java.awt.Insets(1, 1, 1, 1));
            b.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The chooser starts on the current palette colour; a null answer means it was
                    // cancelled.
                    java.awt.Color c = javax.swing.JColorChooser.showDialog(b, "Modify", new java.awt.Color(palette.getColor(index)));
                    if (c != null) {
                        // The colour goes into the palette at once, before the form is confirmed,
                        // so cancelling the form does not take it back.
                        palette.setColor(index, c.getRGB());
                        b.setIcon(new FormatCellsAction.ColorIcon(palette.getColor(index)));
                    }
                }
            });
            grid.add(b);
        }
        javax.swing.JCheckBox reset = new javax.swing.JCheckBox("", false);
        // The reset happens only when the form is confirmed and the box is ticked; otherwise
        // colours changed by the buttons stay.
        if (showForm(getCaption(this), new String[] { "Palette", "Reset to standard colors" }, new javax.swing.JComponent[] { grid, reset })
                && reset.isSelected())
            palette.reset();
    }
}
