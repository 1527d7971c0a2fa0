package com.tf.calc.doc.formula.calculation;

import com.tf.calc.doc.formula.FormulaEngine;

/**
 * The links of the book's formulas to other books ([Book2]Sheet1!A1). The other book is looked
 * up by name among the open books; a formula naming a book that is not open keeps its last value.
 */
public class LinkManager {
    private final com.tf.calc.doc.CalcBook book;

    // set when a formula named a book that is not open, since the last reset
    private boolean missing;

    public LinkManager(com.tf.calc.doc.CalcBook book) {
        this.book = book;
    }

    /** Forgets the books found missing before. */
    public void reset() {
        missing = false;
    }

    /** True when a formula of the book names another book. */
    public boolean hasExternalWorkbooks() {
        for (int s = 0; s < book.getSheetCount(); s++) {
            com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) book.getSheet(s);
            int[][] pos = sheet.getFormulaCells();
            for (int i = 0; i < pos.length; i++) {
                FormulaEngine.Token[] toks = FormulaEngine.decode(sheet.getCellFormula(pos[i][0], pos[i][1]));
                for (int k = 0; k < toks.length; k++)
                    if (toks[k].op == FormulaEngine.XREF)
                        return true;
            }
        }
        return false;
    }

    /** False when a formula named a book that is not open since the last reset. */
    public boolean isUpdated() {
        return !missing;
    }

    /**
     * The open book of the name its window shows (file name with or without extension), or null.
     */
    public com.tf.calc.doc.CalcBook findBook(String name) {
        com.tf.cvcalc.view.WindowWorkspace ws = com.tf.calc.view.FileCommands.getWorkspace();
        for (int i = 0; i < ws.getWindowCount(); i++) {
            Object b = ws.getWindow(i).getBook();
            if (!(b instanceof com.tf.calc.doc.CalcBook))
                continue;
            String file = com.tf.cvcalc.doc.util.PathUtils.getFileName(((com.tf.calc.doc.CalcBook) b).getProperties().getString("String Path", ""));
            if (name.equalsIgnoreCase(file) || name.equalsIgnoreCase(com.tf.cvcalc.view.FileNameUtils.removeExtension(file)))
                return (com.tf.calc.doc.CalcBook) b;
        }
        missing = true;
        return null;
    }

    /** With auto-update on, recalculates the book from the other books' current values. */
    public void updateLinks() throws com.tf.calc.doc.exception.ErrorInfo {
        if (com.tf.cvcalc.doc.LinkOptions.isAutoUpdate() && hasExternalWorkbooks())
            book.getCalculator().recalculate();
    }

    public void begin(com.tf.calc.view.LinkContext context) {
        // collectors get nothing to record: the whole book is recalculated
    }

    /** A cell of the sheet changed: the formulas that depend on it are recalculated. */
    public void update(int changeType, com.tf.calc.doc.CalcSheet sheet, int row, int column) throws com.tf.calc.doc.exception.ErrorInfo {
        book.getCalculator().recalculate();
    }

    public void end(com.tf.calc.view.LinkContext context) {
        // collectors get nothing to record: the whole book is recalculated
    }
}
