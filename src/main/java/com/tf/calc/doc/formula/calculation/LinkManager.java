package com.tf.calc.doc.formula.calculation;

/**
 * The links of the book's formulas. Formulas refer only to cells of the same book, so updating
 * the links is recalculating the book.
 */
public class LinkManager {
    private final com.tf.calc.doc.CalcBook book;

    public LinkManager(com.tf.calc.doc.CalcBook book) {
        this.book = book;
    }

    /** Nothing to reset: the manager keeps no state of its own. */
    public void reset() {
    }

    /** Always false: formulas cannot refer to other books. */
    public boolean hasExternalWorkbooks() {
        return false;
    }

    public void updateLinks() throws com.tf.calc.doc.exception.ErrorInfo {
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
