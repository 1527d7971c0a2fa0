package com.tf.calc.doc;

public class Workbook extends com.tf.cvcalc.doc.Book {
    public com.tf.calc.doc.formula.calculation.LinkManager getLinkManager() {
        // pending
        return null;
    }

    public void setHasExternalLinks(boolean hasLinks) {
        // pending
    }

    public boolean isLinksUpdated() {
        // pending
        return false;
    }
}
