package com.tf.calc.view.action;

/** General settings: the standard font and size, that of every cell without a font of its own. */
public class GeneralSettingsAction extends CalcViewAction {
    public static final GeneralSettingsAction INSTANCE = new GeneralSettingsAction();

    private GeneralSettingsAction() {
        super("tools/options/general");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.base.format.CellFormat standard = sheet.getBook().getFormats().getFormat((short) 0);
        javax.swing.JComboBox font = new javax.swing.JComboBox(java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
        font.setSelectedItem(standard.getFontName());
        javax.swing.JSpinner size = new javax.swing.JSpinner(new javax.swing.SpinnerNumberModel(standard.getFontSize(), 1, 409, 1));
        if (showForm(getCaption(this), new String[] { "Standard font", "Size" }, new javax.swing.JComponent[] { font, size }))
            setStandardFont(sheet.getBook(), String.valueOf(font.getSelectedItem()), ((Integer) size.getValue()).intValue());
    }

    /** Changes the book's standard format (format 0) and the default font of its settings. */
    public static void setStandardFont(com.tf.cvcalc.doc.Book book, String name, int size) {
        com.tf.cvcalc.base.format.CellFormat standard = book.getFormats().getFormat((short) 0);
        standard.setFontName(name);
        standard.setFontSize(size);
        book.getSettings().setDefaultFontName(name);
    }
}
