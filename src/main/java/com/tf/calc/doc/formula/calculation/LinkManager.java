package com.tf.calc.doc.formula.calculation;

public class LinkManager {
    public void reset() {
        // pending
    }

    public boolean hasExternalWorkbooks() {
        // pending
        return false;
    }

    public void updateLinks() throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public void begin(com.tf.calc.view.LinkContext context) {
        // pending
    }

    public void update(int changeType, com.tf.calc.doc.CalcSheet sheet, int row, int column) throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public void end(com.tf.calc.view.LinkContext context) {
        // pending
    }
}
